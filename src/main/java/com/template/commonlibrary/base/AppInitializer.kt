/*
 * Holds the process-wide application context and runs one-time startup setup. init stores the
 * context, starts StartupModule, installs debug tools only when debug is true, then sets
 * image-loader and toast defaults. initAnalytics is separate, so the Umeng SDK starts only when a
 * caller invokes it.
 */
package com.template.commonlibrary.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.template.commonlibrary.R
import com.template.commonlibrary.imgloader.ImageLoaderDefaults
import com.template.commonlibrary.utils.DimenUtils
import com.umeng.commonsdk.UMConfigure
import debugging.DebugTools
import startup.StartupModule

@SuppressLint("StaticFieldLeak")
object AppInitializer {
    /**
     * Set by init; reading it before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    private fun setupImageLoader() {
        // The same drawable serves as both placeholder and error image.
        ImageLoaderDefaults.applyDefaults(
            errorImage = R.drawable.default_image,
            placeholderImage = R.drawable.default_image,
            diskCacheStrategy = DiskCacheStrategy.ALL
        )
    }

    private fun setupToast() {
        // Toasts sit bottom-centred, lifted by dp_150 converted to pixels and truncated to Int,
        // with white text of size 14.
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.toast_bg).setGravity(
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            DimenUtils.instance.getDimensionPx(R.dimen.dp_150).toInt()
        ).setTextColor(Color.WHITE).setTextSize(14)
    }


    fun init(context: Context, debug: Boolean) {
        appContext = context

        initUtils(context)

        if (debug) {
            DebugTools.install(DebugTools.DebugMode())
        }
        setupImageLoader()

        setupToast()


    }

    private fun initUtils(context: Context) {
        StartupModule.init(context)
    }

    fun initAnalytics(context: Context) {
        UMConfigure.init(context, AppConfig.umengAppKey, AppConfig.shortName, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
