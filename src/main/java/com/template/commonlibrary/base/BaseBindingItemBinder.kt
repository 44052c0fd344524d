/*
 * Adapts the list library's item binder to ViewBinding. Each subclass passes an inflate function,
 * and every view holder it creates carries the resulting binding, so bind code reads views from
 * that binding.
 */
package com.template.commonlibrary.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingItemBinder<T, VB : ViewBinding> constructor(
    private val inflateFun: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseItemBinder<T, BaseBindingItemBinder<T, VB>.BindingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = inflateFun(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    inner class BindingViewHolder(val binding: VB) : BaseViewHolder(binding.root)

}
