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

    private var defaults = Defaults()

    /**
     * defaultImage is shown when a load fails, transitionAnimation while it is still loading.
     */
    fun applyDefaults(defaultImage: Int, transitionAnimation: Int, diskCacheStrategy: DiskCacheStrategy) {
        defaults = Defaults(
            placeholder = transitionAnimation,
            errorPlaceholder = defaultImage,
            diskCacheStrategy = diskCacheStrategy
        )
    }

    fun getDefaults(): Defaults = defaults
}
