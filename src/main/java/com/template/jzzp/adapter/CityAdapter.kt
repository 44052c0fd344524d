/*
 * Lists cities grouped by first letter, showing the letter header only on the first city of each
 * group. setList records where each group starts so callers can jump to a letter with
 * getPositionForLetter. Both depend on the list being sorted by first letter.
 */
package com.template.jzzp.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.template.commonlibrary.base.BaseBindingQuickAdapter
import com.template.commonlibrary.entity.CityBean
import app.binding.ItemCityBinding

/**
 * 城市列表
 */
class CityAdapter : BaseBindingQuickAdapter<CityBean, ItemCityBinding>(ItemCityBinding::inflate) {

    /**
     * First letter mapped to the index of the first city with that letter.
     */
    private val letterIndex = mutableMapOf<String, Int>()

    override fun convert(holder: BindingViewHolder, city: CityBean) {
        holder.binding.tvCity.text = city.name
        val lastPosition = holder.adapterPosition - 1
        // Compares with the previous item; position 0 always shows its letter. For A, A, B, the
        // headers are shown, hidden, shown.
        if (holder.adapterPosition != 0 && data[lastPosition].firstLetter == city.firstLetter) {
            holder.binding.tvLetter.isVisible = false
        } else {
            holder.binding.tvLetter.isVisible = true
            holder.binding.tvLetter.text = city.firstLetter
        }
    }

    /**
     * Assumes the list is sorted by first letter; otherwise later groups overwrite earlier
     * indexes. The old list's entries are cleared first.
     */
    override fun setList(list: Collection<CityBean>?) {
        letterIndex.clear()
        var lastLetter = ""
        list?.forEachIndexed { index, cityBean ->
            if (cityBean.firstLetter != lastLetter) {
                lastLetter = cityBean.firstLetter
                // For cities A, A, B, C, the map becomes A=0, B=2, C=3.
                letterIndex[lastLetter] = index
            }
        }
        super.setList(list)
    }

    fun getPositionForLetter(letter: String): Int {
        // Returns NO_POSITION (-1) for a letter with no city, so callers must check before
        // scrolling.
        return letterIndex[letter] ?: RecyclerView.NO_POSITION
    }

}
