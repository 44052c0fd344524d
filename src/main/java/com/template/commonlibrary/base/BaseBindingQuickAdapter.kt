/*
 * Adapts BaseQuickAdapter to view binding. Layout id 0 is passed because onCreateDefViewHolder
 * builds each row from the supplied binding function, with attachToParent false. Each row is
 * wrapped in a BindingViewHolder, which gives subclasses the typed binding.
 */
package com.template.commonlibrary.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 带有ViewBinding通用封装
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(
    private val inflateFun: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseQuickAdapter<T, BaseBindingQuickAdapter<T, VB>.BindingViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = inflateFun(layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    inner class BindingViewHolder(
        val binding: VB
    ) : BaseViewHolder(binding.root)

}
