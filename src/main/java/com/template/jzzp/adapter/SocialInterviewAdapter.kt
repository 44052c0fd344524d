/*
 * Lists interview topics as one-line rows, writing each SelectBean's tag into the title view.
 */
package com.template.jzzp.adapter

import android.annotation.SuppressLint
import app.binding.ItemSocialInterviewBinding
import com.template.commonlibrary.base.BaseBindingQuickAdapter
import com.template.commonlibrary.entity.SelectBean

class SocialInterviewAdapter : BaseBindingQuickAdapter<SelectBean, ItemSocialInterviewBinding>(ItemSocialInterviewBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: SelectBean) {
        // Only tag is read; the row sets no click handling.
        holder.binding.tvTitle.text = item.tag
    }
}
