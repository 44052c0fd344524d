/*
 * Loads a CSJ splash ad through TTAdSdk and attaches its view to the container inherited from
 * BaseTemplateAd. Show, click and close go to reportExposure, reportClick and reportDismiss, and
 * failures go to loadFail. After loadSplashAd is issued, answered is cleared and a 5000 ms
 * main-handler timeout is armed; any callback that sets answered keeps that timeout from calling
 * loadFail.
 */
package app.ad.splash;

import android.app.Activity;
import android.view.View;

import app.ad.core.BaseTemplateAd;

import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.template.app.AdStarter;
import com.template.jzzp.ad.ADDataBean;

public class CsjSplashAd extends BaseTemplateAd {

    private boolean answered;

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!answered) {
                AdStarter.start("csj开屏超时返回");
                loadFail();
            }
        }
    };

    public CsjSplashAd(ADDataBean.ListAd listAd) {
        super(listAd);
    }

    private void startTimeout() {
        ThreadUtils.getMainHandler().removeCallbacks(timeoutTask);
        ThreadUtils.getMainHandler().postDelayed(timeoutTask, 5000);
    }

    @Override
    public void loadAd(Activity activity) {
        // An uninitialised SDK fails at once, before any other check.
        if (!TTAdSdk.isInitSuccess()) {
            loadFail();
            return;
        }

        TTAdNative adNative;//穿山甲获取广告的对象

        // A missing or finishing activity returns without calling loadFail and without arming the
        // timeout, unlike the checks around it.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (container == null) {
            loadFail();
            return;
        }

        if (placeId == null) {
            loadFail();
            return;
        }

        AdStarter.start("TtSplashAd onLoadAd mPlaceId:" + placeId);
        adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // 创建广告加载的请求对象,根据申请下来的广告位ID为codeId字段赋值
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)//广告位ID
                .setExpressViewAcceptedSize(1080, 1920)
                .build();


        // The final 3500 is the SDK's own load timeout in milliseconds, shorter than the 5000 ms
        // main-handler timeout armed below.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            //请求错误时触发
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                AdStarter.start("csj onSplashLoadFail:" + error.getCode() + " " + error.getMsg());

                answered = true;

                loadFail();
            }

            //广告加载成功时触发
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // A null ad counts as a failure and sets answered, so the timeout stays silent.
                if (ad == null) {
                    answered = true;

                    loadFail();
                    return;
                }
                //获取开屏实体类（CSJSplashAd）的getSplashView()，然后将其添加到对应的ViewGroup上
                View view = ad.getSplashView();

                //设置开屏广告展示时的监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    //关闭广告时触发
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        answered = true;
                        reportDismiss("csj");
                    }

                    //广告展示时执行
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        answered = true;
                        reportExposure("csj");
                    }

                    //广告被点击时触发
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        // A click is reported without setting answered.
                        reportClick("csj");
                    }
                });

                // The view is added only when it exists, the container is still set and the
                // activity is not finishing; old children are removed first, so the splash view is
                // the only one shown.
                if (view != null && container != null && !activity.isFinishing()) {
                    container.removeAllViews();
                    //把开屏广告的View添加至对应的ViewGroup上
                    container.addView(view);
                } else {
                    answered = true;

                    loadFail();
                }
            }

            // Render success does nothing here; exposure is reported from onSplashAdShow instead.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
            }


            //广告渲染失败时触发
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                AdStarter.start("csj onSplashRenderFail:" + error.getCode() + " " + error.getMsg());

                answered = true;
                loadFail();
            }
        }, 3500);
        // answered is cleared after loadSplashAd is issued, so the timeout covers the whole load
        // and show.
        answered = false;
        startTimeout();
    }
}
