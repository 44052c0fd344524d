/*
 * Fills each job-template row with a single picture and no text.
 */
package com.template.jzzp.adapter

import android.annotation.SuppressLint
import app.binding.ItemJobTemplateBinding
import com.template.commonlibrary.base.BaseBindingQuickAdapter
import com.template.commonlibrary.entity.JDTemplateBean

class JDTemplateAdapter : BaseBindingQuickAdapter<JDTemplateBean, ItemJobTemplateBinding>(ItemJobTemplateBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: JDTemplateBean) {
        // item.image is used as a drawable resource id, since setImageResource takes an Int.
        holder.binding.ivContent.setImageResource(item.image)
    }
}
