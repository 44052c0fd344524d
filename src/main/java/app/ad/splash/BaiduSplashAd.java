/*
 * Loads and shows a Baidu splash ad in the container inherited from BaseTemplateAd, turning SDK
 * callbacks into the base class's reportExposure, reportClick, reportDismiss and loadFail. loadAd
 * checks its inputs and calls loadAndShow. It then clears answered and arms the timeout on the
 * main handler, so each load ends either in an SDK callback that sets answered or in loadFail from
 * the timeout.
 */
package app.ad.splash;

import android.app.Activity;

import app.ad.core.BaseTemplateAd;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ThreadUtils;
import com.template.app.AdStarter;
import com.template.jzzp.ad.ADDataBean;

/**
 * Splash ad that reports load failure when no show, close or failure event arrives within 5000 ms.
 */
public class BaiduSplashAd extends BaseTemplateAd {
    private SplashAd splashAd; // 开屏广告
    /**
     * Shared by the SDK callbacks and the main-thread timeout; loadAd clears it only after
     * loadAndShow returns.
     */
    private boolean answered;

    /**
     * Once answered is set by a show, a dismissal, a failure or a landing-page close, the timeout
     * reports nothing.
     */
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!answered) {
                AdStarter.start("百度开屏超时返回");
                loadFail();
            }
        }
    };

    public BaiduSplashAd(ADDataBean.ListAd listAd) {
        super(listAd);
    }

    private void startTimeout() {
        // Removing first keeps at most one timeout pending per instance, so a second loadAd
        // restarts the 5000 ms count instead of adding another.
        ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
        ThreadUtils.getMainHandler().postDelayed(timeoutTask, 5000);
    }

    @Override
    public void loadAd(Activity activity) {
        AdStarter.start("BaiduSplash onLoadAd mPlaceId : " + placeId);
        // Each precondition failure is reported through loadFail before any SDK object is
        // created.
        if (activity == null || activity.isFinishing()) {
            loadFail();
            return;
        }

        if (container == null) {
            loadFail();
            return;
        }

        // The request is built before the placeId check and always asks for 1080 by 1920.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setHeight(1920)
                .setWidth(1080).build();

        if (placeId == null) {
            loadFail();
            return;
        }

        SplashInteractionListener interactionListener = new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                answered = true;
                AdStarter.start("BaiduSplash onAdDismissed");
                reportDismiss("baidu");
            }

            @Override
            public void onAdPresent() {
                answered = true;
                AdStarter.start("BaiduSplash onAdPresent");
                reportExposure("baidu");
            }

            // A click is reported but leaves answered unset, so a click alone does not stop the
            // timeout.
            @Override
            public void onAdClick() {
                AdStarter.start("BaiduSplash onAdClick");
                reportClick("baidu");
            }

            // Loading alone does not set answered: an ad that loads but never presents within 5000
            // ms still ends in loadFail.
            @Override
            public void onADLoaded() {
                AdStarter.start("BaiduSplash onADLoaded");
            }

            @Override
            public void onAdFailed(String reason) {
                answered = true;
                AdStarter.start("BaiduSplash onAdFailed:" + reason);
                // A failure sets answered as well as reporting it, so the later timeout
                // stays silent.
                loadFail();
            }

            // Closing the landing page counts as a dismissal and is reported the same way as
            // onAdDismissed.
            @Override
            public void onLpClosed() {
                answered = true;
                AdStarter.start("BaiduSplash lp页面关闭");
                reportDismiss("baidu");
            }

            // These cache, exposure and skip callbacks only log; they neither report nor set
            // answered.
            @Override
            public void onAdCacheFailed() {
                AdStarter.start("BaiduSplash onAdCacheFailed");
            }

            @Override
            public void onAdCacheSuccess() {
                AdStarter.start("BaiduSplash onAdCacheSuccess");
            }

            @Override
            public void onAdExposed() {
                AdStarter.start("BaiduSplash onAdExposed");
            }

            @Override
            public void onAdSkip() {
                AdStarter.start("BaiduSplash onAdSkip");
            }
        };

        splashAd = new SplashAd(activity, placeId, requestParameters, interactionListener);
        splashAd.loadAndShow(container);
        // Clearing answered here, after the SDK call, and then arming the timeout starts the 5000
        // ms window for this load.
        answered = false;
        startTimeout();
    }
}
