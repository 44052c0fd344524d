/*
 * Binds each city name string in the filter list to the row's text view, with no state or click
 * handling of its own.
 */
package com.template.jzzp.adapter

import android.annotation.SuppressLint
import com.template.commonlibrary.base.BaseBindingQuickAdapter
import app.binding.ItemFilterCityBinding

/**
 * 城市筛选
 */
class CityFilterAdapter : BaseBindingQuickAdapter<String, ItemFilterCityBinding>(ItemFilterCityBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BindingViewHolder, item: String) {
        holder.binding.text.text = item
    }
}
