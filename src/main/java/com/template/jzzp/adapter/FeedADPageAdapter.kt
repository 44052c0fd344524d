/*
 * Renders a feed ad inside a list row. For each ADItemBean it builds an AdContainer for the row's
 * container, sized to the screen width minus 20dp. It then asks AdHelper to load a feed ad into
 * it, using the current top activity.
 */
package com.template.jzzp.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.template.commonlibrary.base.BaseBindingItemBinder
import com.template.commonlibrary.entity.ADItemBean
import app.ad.core.AdContainer
import app.ad.core.AdHelper
import app.binding.ItemAdBinding

/**
 * 信息流广告adapter
 */
class FeedADPageAdapter : BaseBindingItemBinder<ADItemBean, ItemAdBinding>(ItemAdBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: ADItemBean) {
        // 防止重复渲染
        if (holder.binding.adContainer.childCount > 0) return
        // Rows whose container already has children are skipped, so rebinding keeps the existing
        // ad. Example width: a 1080px screen at density 3 gives 1080 - 60 = 1020px.
        val adContainer = AdContainer.Builder()
            .placeId(item.placeId)
            .width(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f))
            .index(0)
            .container(holder.binding.adContainer)
            .build()
        AdHelper.loadFeedAd(ActivityUtils.getTopActivity(), holder.binding.root, adContainer, "")
    }

}
