/*
 * Shows question rows whose answer starts hidden and opens or closes with a 300 ms height
 * animation when the row is tapped. The row click passes through the click filter and then toggle,
 * which picks expand or collapse from the answer's current visibility. expand grows the answer
 * from 0 to its measured full height, while collapse shrinks it to 0 and lets HideOnEndListener
 * hide it afterwards. The arrow is rotated to 180° when open and back to 0° when closed.
 */
package com.template.jzzp.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import app.binding.ItemSocialQuestionBinding
import com.template.commonlibrary.base.BaseBindingQuickAdapter
import com.template.commonlibrary.entity.SelectBean
import com.template.commonlibrary.utils.ClickFilter

class SocialQuestionAdapter :
    BaseBindingQuickAdapter<SelectBean, ItemSocialQuestionBinding>(ItemSocialQuestionBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: SelectBean) {
        holder.binding.tvQuestion.text = item.tag
        holder.binding.tvAnswer.text = item.postName
        // Every bind starts collapsed, so a recycled row doesn't show the previous item's open
        // answer.
        holder.binding.tvAnswer.isVisible = false

        holder.binding.root.setOnClickListener {
            // A click for which isFastClick() returns true is dropped, so no second animation
            // starts.
            if (ClickFilter.instance.isFastClick()) return@setOnClickListener
            holder.binding.tvAnswer.toggle(holder.binding.ivArrow)
        }
    }

    private fun View.toggle(arrow: View) {
        if (isVisible) collapse(arrow) else expand(arrow)
    }

    private fun View.collapse(arrow: View) {
        val anim = ValueAnimator.ofInt(measuredHeight, 0)
        anim.addUpdateListener { valueAnimator ->
            layoutParams.height = valueAnimator.animatedValue as Int
            requestLayout()
        }
        // Visibility is switched off only at the end, so the view stays shown while it shrinks.
        anim.addListener(HideOnEndListener(this))
        anim.duration = 300L
        anim.start()
        arrow.rotation = 0f
    }

    private fun View.expand(arrow: View) {
        // Measure the full content height at the parent's width before animating from 0
        val widthSpec = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(widthSpec, heightSpec)
        val targetHeight = measuredHeight

        // Height is set to 0 before the view becomes visible, so it starts from nothing rather
        // than full size.
        layoutParams.height = 0
        isVisible = true
        val anim = ValueAnimator.ofInt(0, targetHeight)
        anim.addUpdateListener { valueAnimator ->
            layoutParams.height = valueAnimator.animatedValue as Int
            requestLayout()
        }
        anim.duration = 300L
        anim.start()
        arrow.rotation = 180f
    }

    class HideOnEndListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.isVisible = false
        }
    }
}
