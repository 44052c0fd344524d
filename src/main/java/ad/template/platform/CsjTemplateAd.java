/*
 * Loads one native express feed ad through TTAdSdk, renders it and moves the rendered view into
 * the inherited container. The loaded ad is held in expressAd between the load callback and
 * render(). The interaction and dislike callbacks are attached before render() is called, so its
 * result reaches them. Clicks, shows and dislikes are reported under "csj". A load error, an empty
 * result or a render failure calls loadFail.
 */
package ad.template.platform;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.template.app.AdStarter;
import com.template.jzzp.ad.ADDataBean;

import java.util.List;

import app.ad.core.BaseTemplateAd;

/**
 * @Description: 穿山甲模板信息流广告
 */
public class CsjTemplateAd extends BaseTemplateAd {
    /**
     * Holds the first ad from the most recent successful load and is replaced on each load.
     */
    private TTNativeExpressAd expressAd;

    @Override
    public void loadAd(Activity activity) {
        // The SDK check runs before the activity and container checks. An uninitialised SDK is
        // reported through loadFail even when the activity is gone, while the later checks return
        // without any callback.
        if (!TTAdSdk.isInitSuccess()) {
            loadFail();
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (container == null) {
            return;
        }
        AdStarter.start("TTTemplateAd onLoadAd mPlaceId : " + this.placeId);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 按需将容器尺寸设为广告宽高
        if(resizeContainer && container.getParent() != null && container.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            layoutParams.width = com.blankj.utilcode.util.SizeUtils.dp2px(width);
            layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(height);
        }

        AdStarter.start("TT NewsTemplate  mWidth:" + width + ", mHeight: " + height);
        //设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)
                .setSupportDeepLink(true)
                .setAdCount(1)

                //注意setExpressViewAcceptedSize 接收的是dp
                .setExpressViewAcceptedSize(width, height)
                .build();
        //加载信息流广告
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                AdStarter.start("TT NewsTemplate onError code:" + code + ", message: " + message);
                loadFail();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    loadFail();
                    return;
                }
                // Only one ad is requested through setAdCount(1), so only the first entry is used.
                // A null first entry returns without calling loadFail.
                expressAd = ads.get(0);
                if (expressAd == null) {
                    return;
                }
                TTNativeExpressAd.ExpressAdInteractionListener interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdStarter.start("TT NewsTemplate onAdClicked");
                        reportClick("csj");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdStarter.start("TT NewsTemplate onAdShow");
                        reportExposure("csj");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AdStarter.start("TT NewsTemplate onRenderFail");
                        loadFail();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        AdStarter.start("TT NewsTemplate onRenderSuccess");
                        // onViewLoaded gets the rendered view before it is attached to the
                        // container.
                        CsjTemplateAd.this.onViewLoaded(view);
                        try {
                            // A rendered view can already have a parent, and addView rejects a
                            // child that has one, so the old parent is emptied first. This also
                            // removes any siblings the view had there.
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeAllViews();
                            }

                            if (container != null) {
                                container.setVisibility(View.VISIBLE);
                                container.removeAllViews();
                                container.addView(view);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                //设置广告交互监听
                expressAd.setExpressInteractionListener(interactionListener);
                // The dislike dialog is tied to the activity. Picking a reason empties and hides
                // the container and reports a dismiss, while cancel and show do nothing.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        if (container != null) {
                            container.removeAllViews();
                            container.setVisibility(View.GONE);
                        }
                        reportDismiss("csj");
                    }

                    @Override
                    public void onCancel() {
                        //用户取消dislike
                    }

                    @Override
                    public void onShow() {
                        //dislike弹窗展示
                    }
                });

                // The result of render() arrives in onRenderSuccess or onRenderFail of the
                // listener set above, so that listener has to be registered first.
                expressAd.render();
            }
        });
    }

    public CsjTemplateAd(ADDataBean.ListAd adBean) {
        super(adBean);
    }
}
