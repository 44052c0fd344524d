/*
 * Collects per-request image options and turns them into a Glide drawable request. Callers fill
 * the fields through the setters, then call buildRequest with a RequestManager. Options left unset
 * fall back to ImageLoaderDefaults, and then to built-in values. Source, cache and placeholder
 * settings are applied first, then the size override, then bitmap transformations in a fixed
 * order.
 */
package com.template.commonlibrary.imgloader

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Size
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey

class GlideRequestConfig {
    /// Transformation
    private var blurSigma: Float = 0f
    private var blurRadius: Float = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var topLeftRadius = 0f
    private var bottomLeftRadius = 0f
    private var cornerRadius = 0

    private var errorPlaceholder: Any? = null

    // 数据源
    private var source: Any? = null

    // 占位图
    private var placeholder: Any? = null

    // 磁盘缓存策略
    private var diskCacheStrategy: DiskCacheStrategy? = null

    private var transformation: Transformation<Bitmap>? = null

    // 是否跳过缓存
    private var skipMemoryCache = false

    private var skipPlaceholder = false

    private var skipError = false

    // 覆盖加载图的尺寸
    private var overrideSize: Size? = null

    /**
     * Extra bitmap transformations, passed to the builder before blur and corner rounding.
     */
    private val transformations: MutableList<Transformation<Bitmap>> = mutableListOf()

    /**
     * Empty means no signature. Any other value becomes a cache key signature, so changing it
     * forces a fresh load.
     */
    private var signatureKey: String = ""

    @SuppressLint("CheckResult")
    fun buildRequest(requestManager: RequestManager): RequestBuilder<Drawable> {
        val requestBuilder = requestManager.asDrawable()
        requestBuilder.load(source)

        if (skipMemoryCache) {
            requestBuilder.skipMemoryCache(true)
        }

        if (!TextUtils.isEmpty(signatureKey)) {
            requestBuilder.signature(ObjectKey(signatureKey))
        }

        (diskCacheStrategy ?: ImageLoaderDefaults.getDefaults().diskCacheStrategy
        ?: DiskCacheStrategy.ALL)
            .apply {
                // The strategy is chosen in this order: the value set here, then the configured
                // default, then ALL.
                requestBuilder.diskCacheStrategy(this)
            }

        // skipError suppresses both the local error image and the default one. Otherwise the local
        // value wins over the default.
        if (!skipError) {
            (errorPlaceholder ?: ImageLoaderDefaults.getDefaults().errorPlaceholder)
                .apply {
                    requestBuilder.error(this)
                }
        }

        // The placeholder goes through applyPlaceholder, so only resource ids and drawables take
        // effect.
        if (!skipPlaceholder) {
            (placeholder ?: ImageLoaderDefaults.getDefaults().placeholder)
                .apply {
                    requestBuilder.applyPlaceholder(this)
                }
        }

        overrideSize?.apply {
            requestBuilder.override(this.width, this.height)
        }

        transformations.forEach {
            requestBuilder.transform(it)
        }

        // Blur is added only when the radius is nonzero; blurSigma alone adds nothing.
        if (blurRadius != 0f) {
            requestBuilder.transform(BlurTransformation(blurSigma, blurRadius))
        }
        // Any single nonzero corner turns on per-corner rounding. For example, topLeft 8 with the
        // others 0 rounds only that corner. The constructor takes the radii clockwise from
        // top-left.
        if (topLeftRadius != 0f || bottomLeftRadius != 0f || bottomRightRadius != 0f || topRightRadius != 0f) {
            GranularRoundedCorners(
                topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius
            ).let {
                // When a base transformation is set, it is combined with the rounding in one
                // transform call, base first.
                transformation?.let { trans ->
                    requestBuilder.transform(trans, it)
                } ?: requestBuilder.transform(it)
            }
        }

        // Uniform rounding uses an integer radius and is handled separately from the per-corner
        // radii.
        if (cornerRadius != 0) {
            RoundedCorners(cornerRadius).let {
                transformation?.let { trans ->
                    requestBuilder.transform(trans, it)
                } ?: requestBuilder.transform(it)
            }
        }

        return requestBuilder
    }


    fun setDiskCacheStrategy(diskCacheStrategy: DiskCacheStrategy?) {
        this.diskCacheStrategy = diskCacheStrategy
    }

    fun setErrorPlaceholder(errorPlaceholder: Any?) {
        this.errorPlaceholder = errorPlaceholder
    }

    fun setSource(source: Any?) {
        this.source = source
    }

    fun setOverrideSize(overrideSize: Size?) {
        this.overrideSize = overrideSize
    }

    fun setPlaceholder(placeholder: Any?) {
        this.placeholder = placeholder
    }
}
