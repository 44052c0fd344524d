/*
 * Fetches a GDT splash ad for placeId and shows it in the inherited container once it has loaded.
 * The request is built and fetched in one statement. The SDK later calls onADLoaded, which shows
 * the stored splashAd. Click, exposure, dismiss and no-fill callbacks map to reportClick,
 * reportExposure, reportDismiss and loadFail.
 */
package app.ad.splash

import android.app.Activity
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.template.app.AdStarter
import com.template.jzzp.ad.ADDataBean
import app.ad.core.BaseTemplateAd

class GdtSplashAd(ad: ADDataBean.ListAd) : BaseTemplateAd(ad) {
    /**
     * The also block runs before the assignment, so this is set only after fetchAdOnly returns;
     * onADLoaded must arrive after loadAd finishes, otherwise the ?. call skips showing the ad.
     */
    private var splashAd: SplashAD? = null

    override fun loadAd(activity: Activity) {
        if (activity.isFinishing) return
        if (container == null) return

        AdStarter.start("GdtSplashAd onLoadAd mPlaceId : $placeId")
        splashAd = SplashAD(
            activity,
            placeId,
            object : SplashADListener {
                override fun onADClicked() {
                    AdStarter.start("TX SplashAd onADClicked")
                    reportClick("gdt")
                }

                override fun onADDismissed() {
                    AdStarter.start("TX SplashAd onADDismissed")
                    reportDismiss("gdt")
                }

                override fun onADExposure() {
                    AdStarter.start("TX SplashAd onADExposure")
                    reportExposure("gdt")
                }

                // expireTimestamp is ignored, and the ad is shown at once.
                override fun onADLoaded(expireTimestamp: Long) {
                    AdStarter.start("TX SplashAd onADLoaded")
                    splashAd?.showAd(container)
                }

                // The show is reported once, from onADExposure.
                override fun onADPresent() {
                    AdStarter.start("TX SplashAd onADPresent")
                }

                // No fill and load errors both end as loadFail; the message is only logged.
                override fun onNoAD(adError: AdError) {
                    AdStarter.start("TX SplashAd onNoAD : ${adError.errorMsg}")
                    loadFail()
                }

                // Countdown ticks are only logged.
                override fun onADTick(millisUntilFinished: Long) {
                    AdStarter.start("TX SplashAd onADTick")
                }


            }, 3000
        ).also {
            // Only fetch here; the ad is shown from onADLoaded
            it.fetchAdOnly()
        }

    }
}
