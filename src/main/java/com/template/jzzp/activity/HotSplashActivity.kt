package com.template.jzzp.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrolia.yjszp.databinding.ActivityHotSplashBinding
import com.template.jzzp.ad.AdManager
import com.template.commonlibrary.base.BaseActivity
import adsdk.AdCallback
import adsdk.AdContainer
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
     * Back is swallowed so the splash can only leave through the ad closing or being skipped.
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
            // Loading waits 150 ms inside lifecycleScope, so the ad never starts if the activity
            // is destroyed first.
            delay(150)
            if (splashAd == null) {
                splashAd = AdManager()
            }
            val adContainer = AdContainer.Builder()
                .setContainer(binding.adContainer)
                .setPosition("splash")
                .build()
            splashAd?.loadAd(this@HotSplashActivity,
                adContainer,
                object : AdCallback {
                    override fun onAdLoad(source: String) {

                    }

                    override fun onViewReady(view: View) {
                    }

                    override fun onAdClick(source: String) {
                    }

                    // Closing and skipping both finish; a load failure has no callback here and
                    // leaves the page open.
                    override fun onAdClose() {
                        closeSplash()
                    }

                    override fun onAdSkip(source: String) {
                        closeSplash()
                    }
                })
        }
    }
}
