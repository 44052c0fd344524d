/*
 * Renders job-name rows whose text is postName and whose selected state follows the item's
 * isSelected flag.
 */
package com.template.jzzp.adapter

import android.annotation.SuppressLint
import app.binding.ItemJobSelectBinding
import com.template.commonlibrary.base.BaseBindingQuickAdapter
import com.template.commonlibrary.entity.SelectBean

class JobSelectAdapter : BaseBindingQuickAdapter<SelectBean, ItemJobSelectBinding>(ItemJobSelectBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: SelectBean) {
        // Set on every bind, so a recycled row takes the new item's flag instead of keeping the
        // last one's.
        holder.binding.tvContent.isSelected = item.isSelected
        holder.binding.tvContent.text = item.postName
    }
}
