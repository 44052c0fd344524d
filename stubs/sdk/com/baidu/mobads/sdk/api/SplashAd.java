/*
 * Stand-in for the Baidu Mobads (百度百青藤) ad SDK com.baidu.mobads.sdk.api, which is not served; ad
 * services are not rebuilt. Only what this app calls.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A splash ad: loadAndShow() puts the placeholder in the container and reports it shown; its "×"
 * skips it, and it is dismissed after the skip or after 3 s.
 */
public class SplashAd {
    private final Context context;
    private final String placeId;
    private final SplashInteractionListener listener;
    private boolean dismissed;
    private final Runnable countdown = this::dismiss;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void loadAndShow(ViewGroup container) {
        BDAdConfig.HANDLER.post(() -> {
            if (BDAdConfig.noAd(placeId)) {
                listener.onAdFailed("no ad");
                return;
            }
            listener.onADLoaded();
            container.removeAllViews();
            container.addView(adstub.AdPlaceholder.view(context, "百度开屏广告 " + placeId, true,
                    v -> listener.onAdClick(), v -> {
                        listener.onAdSkip();
                        dismiss();
                    }));
            listener.onAdPresent();
            listener.onAdExposed();
            BDAdConfig.HANDLER.postDelayed(countdown, 3000);
        });
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        BDAdConfig.HANDLER.removeCallbacks(countdown);
        listener.onAdDismissed();
    }
}
