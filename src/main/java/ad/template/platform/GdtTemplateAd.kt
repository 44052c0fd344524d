/*
 * Loads a native express ad from the GDT SDK (com.qq.e) for placeId and shows it inside the
 * inherited container. loadAd only starts the request. Everything after that happens in listener
 * callbacks, which keep the received view in expressAdView and attach it. They also turn render,
 * click, exposure, close and no-fill events into the base class calls onViewLoaded, reportClick,
 * reportExposure, reportDismiss and loadFail. Close empties and hides the container again.
 */
package ad.template.platform

import android.app.Activity
import android.view.View
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.template.app.AdStarter
import com.template.jzzp.ad.ADDataBean
import app.ad.core.BaseTemplateAd
import android.view.ViewGroup

class GdtTemplateAd(listAd: ADDataBean.ListAd) : BaseTemplateAd(listAd) {
    /**
     * Holds the view last delivered by onADLoaded, so that the next delivery can destroy it before
     * replacing it.
     */
    private var expressAdView: NativeExpressADView? = null
    override fun loadAd(activity: Activity?) {
        // Unlike the splash loaders, the activity is nullable here; a missing or finishing
        // activity, or a missing container, ends the call with no callback and no loadFail.
        if(activity == null || activity.isFinishing) return
        if (container == null) return
        AdStarter.start("GdtTemplateAd onLoadAd mPlaceId : $placeId")

        NativeExpressAD(
            activity,
            ADSize(-1, -2),
            placeId,
            object : NativeExpressAD.NativeExpressADListener {
                override fun onADLoaded(list: List<NativeExpressADView>) {
                    AdStarter.start("GDT TEMPLATE onADLoaded")
                    expressAdView?.destroy()
                    if (list.isNotEmpty()) {
                        expressAdView = list[0]
                        // Rendering starts before the view is attached; its outcome arrives later
                        // through onRenderSuccess or onRenderFail.
                        expressAdView?.render()
                        try {
                            // An Android view can have only one parent, so it is detached before
                            // being added to container; removeAllViews empties that whole parent,
                            // not only this view.
                            if (expressAdView?.parent != null) {
                                (expressAdView?.parent as ViewGroup).removeAllViews()
                            }
                            container.removeAllViews()
                            container.visibility = View.VISIBLE
                            container.addView(expressAdView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) {
                    onViewLoaded(nativeExpressADView)
                    AdStarter.start("GDT TEMPLATE onRenderSuccess")
                }

                override fun onRenderFail(nativeExpressADView: NativeExpressADView) {
                    loadFail()
                    AdStarter.start("GDT TEMPLATE onRenderFail error: ${nativeExpressADView.ecpmLevel}")
                }

                override fun onADClicked(nativeExpressADView: NativeExpressADView) {
                    reportClick("gdt")
                    AdStarter.start("GDT TEMPLATE onADClicked")

                }

                override fun onADExposure(nativeExpressADView: NativeExpressADView) {
                    reportExposure("gdt")
                    AdStarter.start("GDT TEMPLATE onADExposure")

                }

                override fun onADClosed(nativeExpressADView: NativeExpressADView) {
                    reportDismiss("gdt")
                    container?.removeAllViews()
                    container?.visibility = View.GONE
                    AdStarter.start("GDT TEMPLATE onADClosed")
                }

                // Leaving the app is neither logged nor reported.
                override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {

                }

                override fun onNoAD(adError: AdError) {
                    loadFail()
                    AdStarter.start("GDT TEMPLATE onNoAD error: ${adError.errorMsg}")
                }

            // Requests two ads; only the first one is shown
            }).loadAD(2)
    }
}
