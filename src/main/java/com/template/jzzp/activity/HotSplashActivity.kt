/*
 * Shows a splash ad inside the activity's ad container and finishes the activity when the ad
 * closes or fails to load. In a lifecycle coroutine it waits 150 ms, creates the ad loader if
 * needed, and builds an ad container for place id "splash". It then passes that container and a
 * callback to the loader. Only the close and fail callbacks act; both route to closeSplash.
 */
package com.template.jzzp.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityHotSplashBinding
import com.template.jzzp.ad.AdManager
import com.template.commonlibrary.base.BaseActivity
import app.ad.core.AdCallback
import app.ad.core.AdContainer
import app.ad.core.AdLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @description 热启动开屏广告页面
 */
class HotSplashActivity : BaseActivity<ActivityHotSplashBinding>(ActivityHotSplashBinding::inflate) {

    companion object {
    }

    private var splashAd: AdManager? = null

    /**
     * Empty override without super, so Back does nothing and the page stays until an ad callback
     * finishes it.
     */
    override fun onBackPressed() {}

    override fun initView(savedInstanceState: Bundle?) {
        loadSplash()
    }

    private fun closeSplash() {
        finish()
    }

    private fun loadSplash() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the delay and the ad load are cancelled if the activity
            // is destroyed first.
            delay(150)
            // The loader is created once and reused if loadSplash runs again.
            if (splashAd == null) {
                splashAd = AdLoader()
            }
            val adContainer = AdContainer.Builder()
                .container(binding.adContainer)
                .placeId("splash")
                .build()
            splashAd?.loadAd(this@HotSplashActivity,
                adContainer,
                object : AdCallback {
                    override fun onShow(source: String) {

                    }

                    override fun onLoaded(view: View) {
                    }

                    override fun onClick(source: String) {
                    }

                    // Closing, skipping (a skip reaches here as a close) and a load failure all finish.
                    override fun onClose() {
                        closeSplash()
                    }

                    override fun onFail(source: String) {
                        closeSplash()
                    }
                })
        }
    }
}
