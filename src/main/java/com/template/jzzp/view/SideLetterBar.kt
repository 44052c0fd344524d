/*
 * Splits its height into equal cells, one per letter, paints each letter in its cell, and maps
 * touch heights back to the same cells. selected ties drawing to touch: onTouchEvent sets it and
 * invalidates, and onDraw gives that letter the highlight colour until the gesture ends.
 */
package com.template.jzzp.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.garrolia.yjszp.R

/**
 * Letter index of the city list: draws A–Z and "#" (the section of names without pinyin) from top
 * to bottom, and reports the letter under the finger each time it changes while touched.
 */
class SideLetterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnLetterSelectedListener {
        fun onLetterSelected(letter: String)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private var listener: OnLetterSelectedListener? = null
    /**
     * -1 means no letter is highlighted.
     */
    private var selected = -1

    fun setOnLetterSelectedListener(listener: OnLetterSelectedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = ContextCompat.getColor(context, if (i == selected) R.color.color_62BF99 else R.color.color_666666)
            // Baseline centred in the letter's cell.
            val y = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, width / 2f, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With height 540, each cell is 20 px, so a touch at y = 105 maps to index 5,
                // which is F. Touches above or below the bar clamp to A or #.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                // The listener fires only when the index changes, so sliding within one cell
                // reports that letter once.
                if (index != selected) {
                    selected = index
                    listener?.onLetterSelected(letters[index])
                    invalidate()
                }
            }
            else -> {
                selected = -1
                invalidate()
            }
        }
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true
    }
}
