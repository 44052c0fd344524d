/*
 * Binds each JobNewsBean to a news row: the title, description and source fill text views, and the
 * image field sets the photo.
 */
package com.template.jzzp.adapter

import android.annotation.SuppressLint
import app.binding.ItemJobNewsBinding
import com.template.commonlibrary.base.BaseBindingQuickAdapter
import com.template.commonlibrary.entity.JobNewsBean

class JobNewsAdapter : BaseBindingQuickAdapter<JobNewsBean, ItemJobNewsBinding>(ItemJobNewsBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: JobNewsBean) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDesc.text = item.desc
        // image is an Int drawable resource id, not a URL.
        holder.binding.ivPhoto.setImageResource(item.image)
        holder.binding.tvSource.text = item.source
    }
}
