/*
 * Base for view-binding fragments. onCreateView inflates the binding, and onViewCreated registers
 * with EventBus if enabled, then runs initView, initData and onPostViewCreated in that order.
 * resumed follows onResume, onPause and onHiddenChanged. viewDestroyed is cleared when the view is
 * built and set again in onDestroy.
 */
package com.template.commonlibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.template.commonlibrary.manager.EventBusManager

abstract class BaseFragment<T : ViewBinding>(
    private val inflateFun: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {
    private var bindingOrNull: T? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDetach clears the backing
     * field.
     */
    val binding: T get() = bindingOrNull!!

    /**
     * Null if the fragment has no context on first use, and the lazy value keeps that null
     * afterwards.
     */
    private val loadingDialog by lazy {
        context?.let {
            LoadingDialog(it)
        }
    }

    private var resumed: Boolean = false

    open fun isEventBusEnabled(): Boolean = false

    private var viewDestroyed: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDestroyed = false
        if (isEventBusEnabled()) {
            EventBusManager.register(this)
        }
        initView()
        initData()
        onPostViewCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingOrNull = inflateFun(layoutInflater, container, false)
        viewDestroyed = false
        return binding.root
    }

    protected open fun onPostViewCreated() {}

    open fun initView() {}

    open fun initData() {}

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        resumed = !hidden
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        resumed = true
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        resumed = false
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        viewDestroyed = true
        if (isEventBusEnabled()) {
            EventBusManager.unregister(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The binding is still held after onDestroyView and is released only here.
        bindingOrNull = null
    }

}
