package com.template.commonlibrary.base

import android.view.View

class DialogStyleContainer protected constructor() : AbsViewGroup(null) {

    // The content is the container's one child.
    private val contentView: View get() = getChildAt(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The child gets the exact inner width, which is the measured width minus the horizontal
        // padding.
        val contentW = toExactlyMeasureSpec(measuredWidth - paddingStart - paddingEnd)
        val contentH = contentView.defaultHeightMeasureSpec(this)

        contentView.measure(contentW, contentH)

        // The height follows the content, for example a child 200 high with 16 top and 16 bottom
        // padding gives 232.
        setMeasuredDimension(measuredWidth, contentView.measuredHeight + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only contentView is laid out, so the child must be added before the first layout pass.
        contentView.layoutAt(paddingStart, paddingTop)
    }


}
