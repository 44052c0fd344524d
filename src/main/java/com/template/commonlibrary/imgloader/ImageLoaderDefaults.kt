package com.template.commonlibrary.imgloader

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * App-wide image options that GlideRequestConfig falls back to when a request leaves them unset.
 */
object ImageLoaderDefaults {

    class Defaults(
        val placeholder: Any? = null,
        val errorPlaceholder: Any? = null,
        val diskCacheStrategy: DiskCacheStrategy? = null
    )

    /**
     * All fields are null until applyDefaults runs: no placeholder, no error image and no cache
     * strategy.
     */
    private var defaults = Defaults()

    /**
     * errorImage is shown when a load fails, placeholderImage while it is still loading.
     */
    fun applyDefaults(errorImage: Int, placeholderImage: Int, diskCacheStrategy: DiskCacheStrategy) {
        /**
         * Replaces the whole set at once, so each call overwrites all three values.
         */
        defaults = Defaults(
            placeholder = placeholderImage,
            errorPlaceholder = errorImage,
            diskCacheStrategy = diskCacheStrategy
        )
    }

    fun getDefaults(): Defaults = defaults
}
