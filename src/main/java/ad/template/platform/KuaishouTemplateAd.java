/*
 * Loads feed ads for placeId through KsAdSDK, renders each returned ad and moves the rendered view
 * into the inherited container. The scene asks for one ad sized by width. Once results arrive, a
 * missing or finishing activity or an empty list calls loadFail. Each non-null ad gets an
 * interaction listener that reports clicks and shows under "kuaishou", plus a video play config
 * and a render call. A successful render swaps the view into the container, and a failed render
 * calls loadFail.
 */
package ad.template.platform;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.template.app.AdStarter;
import com.template.jzzp.ad.ADDataBean;

import java.util.List;

import app.ad.core.BaseTemplateAd;

/**
 * @Description: 快手模板信息流广告
 */
public class KuaishouTemplateAd extends BaseTemplateAd {


    @Override
    public void loadAd(Activity activity) {
        AdStarter.start("KSTemplateAd onLoadAd mPlaceId : " + placeId);
        // placeId must be numeric, because Long.parseLong throws NumberFormatException for a value
        // such as "abc" before any request is made. No activity or container check comes before
        // the request.
        KsScene scene = new KsScene.Builder(Long.parseLong(placeId))
                .width(width)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                loadFail();
                AdStarter.start("ks template 广告数据请求失败" + errorCode + errorMsg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> ads) {
                // The activity is checked only when results arrive, because it can finish while
                // the request is running.
                if (activity == null || activity.isFinishing()) {
                    loadFail();
                    return;
                }
                AdStarter.start("ks template onFeedAdLoad");
                if (ads == null || ads.isEmpty()) {
                    AdStarter.start("ks template 广告数据为空");
                    loadFail();
                    return;
                }
                // adNum(1) asks for one ad, but every entry in the list is handled. A null entry
                // calls loadFail and the loop moves on to the next one.
                for (KsFeedAd feedAd : ads) {
                    if (feedAd == null) {
                        loadFail();
                        continue;
                    }
                    feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdStarter.start("ks template 广告点击回调");
                            reportClick("kuaishou");
                        }

                        @Override
                        public void onAdShow() {
                            AdStarter.start("ks template 广告曝光回调");
                            reportExposure("kuaishou");
                        }

                        // The dislike and download-dialog callbacks only pass a message to
                        // AdStarter.start. Unlike the csj path, a dislike here does not hide the
                        // container.
                        @Override
                        public void onDislikeClicked() {
                            AdStarter.start("ks template 广告不喜欢回调");
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            AdStarter.start("ks template 广告展示下载合规弹窗");
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            AdStarter.start("ks template 广告关闭下载合规弹窗");
                        }
                    });

                    //配置参数
                    final KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder()
                            .dataFlowAutoStart(false)/** 非wifi状态下，是否开启自动播放 */
                            .videoAutoPlayType(1)/** 自动播放类型 */
                            .build();
                    feedAd.setVideoPlayConfig(playConfig);
                    //ks 渲染回调
                    feedAd.render(new KsFeedAd.AdRenderListener() {
                        @Override
                        public void onAdRenderFailed(int errorCode, String errorMsg) {
                            AdStarter.start("ks template onAdRenderFailed errorCode:" + errorCode + " errorMsg:" + errorMsg);
                            loadFail();
                        }

                        @Override
                        public void onAdRenderSuccess(View view) {
                            // onViewLoaded gets the rendered view before it is attached to the
                            // container.
                            KuaishouTemplateAd.this.onViewLoaded(view);
                            AdStarter.start("ks template onAdRenderSuccess");
                            try {
                                // The view's existing parent is emptied first, because addView
                                // rejects a child that already has a parent. If several ads
                                // render, each success replaces the container's content, so the
                                // last view rendered stays.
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
                    });
                }
            }
        });


    }

    public KuaishouTemplateAd(ADDataBean.ListAd adBean) {
        super(adBean);
    }
}
