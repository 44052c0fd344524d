package com.template.commonlibrary.imgloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image described by config into view.
 */
fun loadImg(view: ImageView, config: GlideRequestConfig.() -> Unit) {
    // Glide.with(view) ties the load to the view's lifecycle, and into(view) replaces any earlier
    // request on that view.
    GlideRequestConfig().apply(config).buildRequest(Glide.with(view)).into(view)
}

/**
 * Loads the image described by config and hands the drawable to onReady instead of setting it;
 * a failed load shows the error image on the view.
 */
fun ImageView.loadImgIntoTarget(config: GlideRequestConfig.() -> Unit, onReady: (Drawable) -> Unit) {
    GlideRequestConfig().apply(config).buildRequest(Glide.with(this))
        .into(object : CustomViewTarget<ImageView, Drawable>(this) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                onReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.setImageDrawable(errorDrawable)
            }

            // After a clear, the old drawable must no longer be shown, so the placeholder replaces
            // it.
            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        })
}
