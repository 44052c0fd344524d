/*
 * Glide caches transformed bitmaps under a key built from sigma and radius, so equals, hashCode
 * and updateDiskCacheKey all depend on exactly those two values. transform builds a normalised 1-D
 * kernel and applies it twice, first across rows and then down columns. Together the two passes
 * give the full 2-D blur at a cost of 2r + 1 reads per pixel per pass.
 */
package com.template.commonlibrary.imgloader

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.exp
import kotlin.math.roundToInt

/**
 * Gaussian blur: sigma is the spread of the bell curve, radius the number of pixels taken on each
 * side.
 */
class BlurTransformation(private val sigma: Float, private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val r = radius.roundToInt().coerceAtLeast(1)
        // For example, radius 2.4 with sigma 0 gives r = 2 and s = 1. The five weights exp(-2),
        // exp(-0.5), 1, exp(-0.5), exp(-2) sum to about 2.48, so after the division below the
        // centre weight is about 0.40.
        val s = if (sigma > 0f) sigma else r / 2f
        val kernel = FloatArray(2 * r + 1) { i -> exp(-((i - r) * (i - r)) / (2 * s * s)) }
        val sum = kernel.sum()
        for (i in kernel.indices) kernel[i] /= sum

        val w = toTransform.width
        val h = toTransform.height
        val src = IntArray(w * h)
        toTransform.getPixels(src, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        blurPass(src, tmp, w, h, kernel, r, horizontal = true)
        // The second pass writes back into src, which then holds the final pixels.
        blurPass(tmp, src, w, h, kernel, r, horizontal = false)

        val result = pool.get(w, h, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setPixels(src, 0, w, 0, 0, w, h)
        return result
    }

    private fun blurPass(from: IntArray, to: IntArray, w: Int, h: Int, kernel: FloatArray, r: Int, horizontal: Boolean) {
        for (y in 0 until h) {
            for (x in 0 until w) {
                var a = 0f
                var red = 0f
                var g = 0f
                var b = 0f
                for (k in -r..r) {
                    // Indexes past an edge are clamped, so the border pixel is repeated rather
                    // than read from the next row or from outside the array.
                    val px = if (horizontal) from[y * w + (x + k).coerceIn(0, w - 1)]
                    else from[(y + k).coerceIn(0, h - 1) * w + x]
                    val f = kernel[k + r]
                    a += (px ushr 24 and 0xff) * f
                    red += (px shr 16 and 0xff) * f
                    g += (px shr 8 and 0xff) * f
                    b += (px and 0xff) * f
                }
                to[y * w + x] = (a.roundToInt() shl 24) or (red.roundToInt() shl 16) or
                        (g.roundToInt() shl 8) or b.roundToInt()
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.sigma == sigma && other.radius == radius

    override fun hashCode(): Int = (ID.hashCode() * 31 + sigma.hashCode()) * 31 + radius.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$sigma,$radius".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.template.commonlibrary.imgloader.BlurTransformation"
    }
}
