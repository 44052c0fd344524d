/*
 * Items of the two registered classes share one list, each drawn by its own binder. placeId is
 * passed only to the job-row binder.
 */
package com.template.jzzp.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.template.commonlibrary.entity.ADItemBean
import com.template.commonlibrary.entity.HomeTabPageItemBean

/**
 * 首页列表：职位行由 HomeTabPageAdapter 绑定，插入的广告行由 FeedADPageAdapter 绑定
 */
class TabPageItemAdapter(placeId: String?) : BaseBinderAdapter() {

    init {
        addItemBinder(HomeTabPageItemBean::class.java, HomeTabPageAdapter(placeId))
        addItemBinder(ADItemBean::class.java, FeedADPageAdapter())
    }
}
