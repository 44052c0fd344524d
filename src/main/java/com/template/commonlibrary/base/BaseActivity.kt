/*
 * Base for view-binding activities. The constructor takes the binding's inflate function, and
 * onCreate inflates the binding, sets it as content, then calls initView, initData, onLazyClick
 * and onAfterCreate in that order. The status bar is styled and immersive flags applied before
 * super.onCreate. After that, AppConfig decides the keep-screen-on and secure-window flags.
 * EventBus registration is opt-in, and onCreate and onDestroy pair it up. A lazily built
 * LoadingDialog is shown or hidden only while the activity is alive.
 */
package com.template.commonlibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.template.commonlibrary.R
import com.template.commonlibrary.manager.EventBusManager

abstract class BaseActivity<T : ViewBinding>(
    private val inflateFun: (LayoutInflater) -> T
) : AppCompatActivity() {
    /**
     * Assigned in onCreate just before setContentView, so reading it in code that runs before that
     * point throws.
     */
    lateinit var binding: T

    private val simpleName = javaClass.simpleName

    /**
     * Set in onCreate, so the first onResume afterwards passes true to onResumeState and every
     * later one passes false.
     */
    private var firstResume = true

    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * False once finish has been called or the activity is destroyed, and both dialog methods then
     * do nothing.
     */
    fun isActivityAlive() = !(isFinishing || isDestroyed)

    /**
     * 显示等待提示框
     */
    fun showLoadingDialog() {
        if (!isActivityAlive()) {
            return
        }
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * 隐藏等待提示框
     */
    fun dismissLoadingDialog() {
        if (!isActivityAlive()) {
            return
        }
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    // 是否是沉浸模式
    open fun isImmersiveMode(): Boolean = false

    // 是否有沉浸状态
    open fun isStatusBarTransparent(): Boolean = true

    // 状态栏颜色
    open fun getStatusBarColor(): Int = R.color.transparent

    // 是否开启eventbus
    open fun isEventBusEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, isStatusBarTransparent())
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(getStatusBarColor()), true)
        if (isImmersiveMode()) {
            setImmersiveMode(window)
        }

        super.onCreate(savedInstanceState)
        if (AppConfig.isDebug) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        binding = inflateFun(layoutInflater)

        setContentView(binding.root)

        // Logged-in users get FLAG_SECURE, which blocks screenshots, and other users have it
        // cleared. The flag is decided once per onCreate, so logging in later does not change an
        // open activity.
        if (AppConfig.isLoggedIn) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        initView(savedInstanceState)
        initData(savedInstanceState)
        onLazyClick()

        // 注册EventBus
        if (isEventBusEnabled()) {
            // Registration follows the init hooks, so events posted during initView, initData or
            // onLazyClick do not reach this activity.
            EventBusManager.register(this)
        }

        onAfterCreate()
        firstResume = true

    }

    protected open fun onAfterCreate() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    // 点击事件设置
    open fun onLazyClick() {}

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled()) {
            EventBusManager.unregister(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus can bring the system bars back, so the immersive flags are applied
        // again.
        if (hasFocus && isImmersiveMode()) {
            setImmersiveMode(window)
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            onResumeState(true)
            firstResume = false
        }else {
            onResumeState(false)
        }
    }

    protected open fun onResumeState(firstInit: Boolean) {}

    fun setImmersiveMode(window: Window?) {
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

}
