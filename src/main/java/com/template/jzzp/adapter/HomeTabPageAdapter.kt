/*
 * Binds job rows and mixes ad items into the same data list while binding. Each convert fills in
 * the job fields, then posts insertAd for its position to the main handler. insertAd asks
 * AdHelper.shouldInsertAd, with 5 as an argument, whether to add an ADItemBean right after that
 * row. When placeId is null, no ads are scheduled at all.
 */
package com.template.jzzp.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ThreadUtils
import com.template.commonlibrary.base.BaseBindingItemBinder
import com.template.commonlibrary.entity.ADItemBean
import com.template.commonlibrary.entity.HomeTabPageItemBean
import com.template.commonlibrary.imgloader.loadImg
import app.ad.core.AdHelper
import app.binding.ItemJobBinding

/**
 * 首页列表适配器
 */
class HomeTabPageAdapter(private val placeId: String?) :
    BaseBindingItemBinder<HomeTabPageItemBean, ItemJobBinding>(ItemJobBinding::inflate) {

    companion object {
        private fun insertAd(i: Int, self: HomeTabPageAdapter, placeId: String) {
            // The ad goes directly after the bound row. Binding position 4 inserts at 5 when
            // shouldInsertAd agrees.
            val index = i + 1
            if (AdHelper.shouldInsertAd(i, 5, self.data)) {
                self.data.add(
                    index,
                    ADItemBean().apply {
                        this.placeId = placeId
                    }
                )
                // Only this one insertion is notified, so rows already shown are not rebound.
                self.adapter.notifyItemInserted(index)
            }
        }
    }

    /**
     * Posted instead of run inline because RecyclerView does not allow its data to be changed and
     * notified while it is binding a row.
     */
    private fun scheduleAdInsert(i: Int) {
        placeId?.let { pid ->
            ThreadUtils.getMainHandler().post { insertAd(i, this, pid) }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: HomeTabPageItemBean) {
        holder.binding.ivCompany.let {
            loadImg(it) {
                setSource(item.logoUrl)
            }
        }
        holder.binding.tvTitle.text = item.jobTitle
        holder.binding.tvCompany.text = item.shortName
        holder.binding.tvCompanyType.text = item.companyType
        holder.binding.tvTagOne.text = item.jobTag
        holder.binding.tvTagTwo.text = item.jobPost
        holder.binding.tvLocation.text = item.city
        // Keeps the text before the first space, dropping a trailing time part; a value with no
        // space is shown in full.
        holder.binding.tvUpdateDate.text = "更新时间：${item.updateTime.split(" ")[0]}"
        scheduleAdInsert(holder.adapterPosition)
    }
}
