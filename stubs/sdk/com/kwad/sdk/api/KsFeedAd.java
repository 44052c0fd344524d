/*
 * Stand-in for the Kuaishou (快手) ad SDK com.kwad.sdk.api, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.kwad.sdk.api;

import android.view.View;

/**
 * A feed ad: render() hands its placeholder view to the render listener and reports it shown; a tap
 * is a click, and its "×" reports the dislike.
 */
public class KsFeedAd {
    private final long posId;
    private AdInteractionListener listener;

    KsFeedAd(long posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void render(AdRenderListener renderListener) {
        View view = adstub.AdPlaceholder.view(KsAdSDK.context, "快手广告 " + posId, false,
                v -> listener.onAdClicked(), v -> listener.onDislikeClicked());
        KsAdSDK.HANDLER.post(() -> {
            renderListener.onAdRenderSuccess(view);
            listener.onAdShow();
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderFailed(int code, String msg);

        void onAdRenderSuccess(View view);
    }
}
