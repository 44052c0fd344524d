/*
 * Loads a Kuaishou splash ad (com.kwad.sdk) for placeId and shows its view inside the inherited
 * container. loadAd checks the activity and the container. loadSplashAd turns placeId into a
 * KsScene and requests the ad, and a successful load passes the ad to showSplashView, which builds
 * the view and fills the container. Load errors, a null ad, a null view and show errors all end in
 * loadFail, while both a skip and a normal end report a dismiss.
 */
package app.ad.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.template.app.AdStarter
import com.template.jzzp.ad.ADDataBean
import app.ad.core.BaseTemplateAd

class KsSplashAd(ad: ADDataBean.ListAd) :
    BaseTemplateAd(ad) {

    private fun showSplashView(
        hostActivity: Activity,
        ksSplashScreenAd: KsSplashScreenAd
    ) {
        // Show start is the exposure point, skip and show end each call reportDismiss, and the
        // download dialog events are only logged.
        val splashView = ksSplashScreenAd.getView(hostActivity, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
            override fun onAdClicked() {
                AdStarter.start("ks onAdClicked")
                reportClick("kuaishou")
            }

            override fun onAdShowEnd() {
                AdStarter.start("ks 开屏广告显示结束")
                reportDismiss("kuaishou")
            }

            override fun onAdShowError(code: Int, extra: String) {
                AdStarter.start("ks 开屏广告显示错误 $code extra $extra")
                loadFail()
            }

            override fun onSkippedAd() {
                AdStarter.start("ks 用户跳过开屏广告")
                reportDismiss("kuaishou")
            }

            override fun onAdShowStart() {
                reportExposure("kuaishou")
            }

            override fun onDownloadTipsDialogCancel() {
                AdStarter.start("ks 开屏广告取消下载合规弹窗")
            }

            override fun onDownloadTipsDialogDismiss() {
                AdStarter.start("ks 开屏广告关闭下载合规弹窗")
            }

            override fun onDownloadTipsDialogShow() {
                AdStarter.start("ks 开屏广告显示下载合规弹窗")
            }

        })

        if (splashView == null) {
            loadFail()
        } else {
            container.removeAllViews()
            // MATCH_PARENT on both axes makes the splash view fill the container.
            splashView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            container.addView(splashView)
        }
    }

    private fun loadSplashAd(activity: Activity) {
        AdStarter.start("KSSplashAd onLoadAd mPlaceId : $placeId")
        // A placeId that is not a whole number throws here, before any listener is registered, so
        // loadFail is not called.
        val posId: Long = placeId.toLong()
        val scene: KsScene = KsScene.Builder(posId)
            .build()
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
            override fun onError(code: Int, msg: String) {
                // GONE takes the container out of the layout before loadFail is called.
                container.visibility = View.GONE
                AdStarter.start("ks loadSplashScreenAd_onError code:$code msg:$msg")
                loadFail()
            }

            override fun onSplashScreenAdLoad(ksSplashScreenAd: KsSplashScreenAd?) {
                // The container is made visible before the null check, so a null ad, or a null
                // view from showSplashView, still leaves it visible while loadFail runs.
                container.visibility = View.VISIBLE
                AdStarter.start("ks onSplashScreenAdLoad")
                if (ksSplashScreenAd != null) {
                    showSplashView(activity, ksSplashScreenAd)
                } else {
                    loadFail()
                }
            }

            // adNumber is only logged; the outcome is handled in the load and error callbacks.
            override fun onRequestResult(adNumber: Int) {
                AdStarter.start("ks loadSplashScreen 开屏广告广告填充:$adNumber")
            }
        })
    }

    override fun loadAd(activity: Activity) {
        if (activity.isFinishing) return
        if (container == null) return
        loadSplashAd(activity)
    }

}
