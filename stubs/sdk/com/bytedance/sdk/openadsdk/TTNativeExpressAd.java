/*
 * Stand-in for the Pangle (穿山甲, ByteDance) ad SDK com.bytedance.sdk.openadsdk, which is not served;
 * ad services are not rebuilt. Only what this app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * A feed ad: render() hands its placeholder view to the listener and reports it shown; a tap is a
 * click, and its close reports the dislike "不感兴趣".
 */
public class TTNativeExpressAd {
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, String codeId) {
        view = adstub.AdPlaceholder.view(context, "穿山甲广告 " + codeId, false,
                v -> listener.onAdClicked(view, 1),
                v -> {
                    if (dislikeCallback != null) {
                        dislikeCallback.onSelected(0, "不感兴趣", false);
                    }
                });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        TTAdSdk.HANDLER.post(() -> {
            // Reports a size of 0 by 0; the SDK gives the rendered ad's width and height.
            listener.onRenderSuccess(view, 0, 0);
            listener.onAdShow(view, 1);
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
