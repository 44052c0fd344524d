/*
 * Applies a placeholder of mixed type to a drawable request: resource ids and drawables are set,
 * while strings, null and other types leave it unchanged.
 */
package com.template.commonlibrary.imgloader

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

@SuppressLint("CheckResult")
fun RequestBuilder<Drawable>.applyPlaceholder(
    placeholder: Any?
) {
    when (placeholder) {
        is String -> { //不做处理
        }

        is Int -> {
            this.placeholder(placeholder)
        }

        is Drawable -> {
            this.placeholder(placeholder)
        }
    }
}
