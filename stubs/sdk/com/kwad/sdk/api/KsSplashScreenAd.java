/*
 * Stand-in for the Kuaishou (快手) ad SDK com.kwad.sdk.api, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * A splash ad: its view starts showing once handed over and ends by itself after 3 s; its "×"
 * skips it.
 */
public class KsSplashScreenAd {
    private final long posId;

    KsSplashScreenAd(long posId) {
        this.posId = posId;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        boolean[] ended = new boolean[1];
        Runnable showEnd = () -> {
            ended[0] = true;
            listener.onAdShowEnd();
        };
        View view = adstub.AdPlaceholder.view(context, "快手开屏广告 " + posId, true, v -> listener.onAdClicked(), v -> {
            if (!ended[0]) {
                ended[0] = true;
                KsAdSDK.HANDLER.removeCallbacks(showEnd);
                listener.onSkippedAd();
            }
        });
        KsAdSDK.HANDLER.post(() -> {
            listener.onAdShowStart();
            KsAdSDK.HANDLER.postDelayed(showEnd, 3000);
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onSkippedAd();

        void onAdShowStart();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();
    }
}
