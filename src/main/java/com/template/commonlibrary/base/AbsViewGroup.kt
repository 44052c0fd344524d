package com.template.commonlibrary.base

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * ViewGroup with small measure and layout helpers for containers that place their children by
 * hand.
 */
abstract class AbsViewGroup(context: Context?) : ViewGroup(context) {

    /**
     * An exact spec makes the child take exactly size pixels.
     */
    protected fun toExactlyMeasureSpec(size: Int): Int =
        MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    /**
     * The height spec the child's own layout params ask for, bounded by the parent's measured
     * height.
     */
    protected fun View.defaultHeightMeasureSpec(parent: ViewGroup): Int = when (layoutParams.height) {
        // Both branches read parent.measuredHeight, so the parent must call setMeasuredDimension
        // before measuring its children.
        LayoutParams.MATCH_PARENT -> toExactlyMeasureSpec(parent.measuredHeight)
        LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(parent.measuredHeight, MeasureSpec.AT_MOST)
        else -> toExactlyMeasureSpec(layoutParams.height)
    }

    /**
     * Lays the view out at (x, y) with its measured size.
     */
    protected fun View.layoutAt(x: Int, y: Int) {
        // The child must be measured first; until then its measured size is 0.
        layout(x, y, x + measuredWidth, y + measuredHeight)
    }
}
