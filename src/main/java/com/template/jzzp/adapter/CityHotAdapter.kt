/*
 * Binds each hot city name string directly to the item's text view; the adapter keeps no state and
 * handles no clicks.
 */
package com.template.jzzp.adapter

import android.annotation.SuppressLint
import com.template.commonlibrary.base.BaseBindingQuickAdapter
import app.binding.ItemHotCityBinding

/**
 * 城市选择 热门城市
 */
class CityHotAdapter : BaseBindingQuickAdapter<String, ItemHotCityBinding>(ItemHotCityBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: String) {
        holder.binding.text.text = item
    }
}
