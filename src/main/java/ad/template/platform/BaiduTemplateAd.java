/*
 * Loads one express feed ad for placeId through BaiduNativeManager and puts its view into the
 * inherited container. loadAd returns without any callback when the activity is missing or
 * finishing or the container is null. Otherwise the listener takes over. A non-empty result
 * reports an exposure under "baidu", swaps the first ad's view into the container and passes the
 * container to onViewLoaded. An empty result, onNativeFail and onNoAd each call loadFail.
 */
package ad.template.platform;

import android.app.Activity;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.template.app.AdStarter;
import com.template.jzzp.ad.ADDataBean;

import java.util.List;

import app.ad.core.BaseTemplateAd;

/**
 * @Description: 百度模板信息流广告
 */
public class BaiduTemplateAd extends BaseTemplateAd {


    @Override
    public void loadAd(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (container == null) {
            return;
        }
        AdStarter.start("BaiduTemplateAd onLoadAd mPlaceId : " + placeId);
        // The manager is built on each call from the activity and placeId and is not stored in a
        // field.
        final BaiduNativeManager expressAdManager = new BaiduNativeManager(activity, placeId);
        final RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        expressAdManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeLoad(List<ExpressResponse> ads) {
                // An empty or null list reports loadFail here, as onNativeFail and onNoAd do.
                if (ads == null || ads.isEmpty()) {
                    AdStarter.start("Baidu TemplateAd no ad");
                    loadFail();
                    return;
                }
                AdStarter.start("Baidu TemplateAd load ad");
                // Exposure is reported as soon as the ads arrive and before the view is attached,
                // not from a show callback as the csj and kuaishou paths do.
                reportExposure("baidu");
                try {
                    // Only the first response is used, and any further entries in the list are
                    // ignored.
                    ExpressResponse expressResponse = ads.get(0);
                    container.setVisibility(View.VISIBLE);
                    // Clearing the container first means repeated loads into the same container
                    // replace the old ad instead of stacking views.
                    container.removeAllViews();
                    container.addView(expressResponse.getExpressAdView());
                    // 广告加载
                    onViewLoaded(container);
                } catch (Exception e) {
                    // An exception while attaching the view is only printed. loadFail is not
                    // called on this path.
                    e.printStackTrace();
                }
            }

            // This callback and the two after it only pass a message to AdStarter.start and change
            // no state of the ad.
            @Override
            public void onVideoDownloadSuccess() {
                AdStarter.start("Baidu TemplateAd onVideoDownloadSuccess");
            }

            @Override
            public void onLpClosed() {
                AdStarter.start("Baidu TemplateAd onLpClosed");
            }

            @Override
            public void onVideoDownloadFailed() {
                AdStarter.start("Baidu TemplateAd onVideoDownloadFailed");
            }

            @Override
            public void onNativeFail(int code, String msg, ExpressResponse expressResponse) {
                AdStarter.start("Baidu TemplateAd onNativeFail code:" + code + " msg:" + msg);
                loadFail();
            }

            @Override
            public void onNoAd(int code, String msg, ExpressResponse expressResponse) {
                AdStarter.start("Baidu TemplateAd onNoAd code:" + code + " msg:" + msg);
                loadFail();
            }
        });
    }

    public BaiduTemplateAd(ADDataBean.ListAd adBean) {
        super(adBean);
    }
}
