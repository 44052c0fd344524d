/*
 * Stand-in for the Pangle (穿山甲, ByteDance) ad SDK com.bytedance.sdk.openadsdk, which is not served;
 * ad services are not rebuilt. Only what this app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * A splash ad: shown once handed over, closed by its "×" (close type 1) or after 3 s (close type 2).
 */
public class CSJSplashAd {
    private final View splashView;
    private SplashAdListener listener;
    private boolean closed;
    private final Runnable countdown = () -> close(2);

    CSJSplashAd(Context context, String codeId) {
        splashView = adstub.AdPlaceholder.view(context, "穿山甲开屏广告 " + codeId, true,
                v -> listener.onSplashAdClick(this), v -> close(1));
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    void show() {
        if (listener == null) {
            return;
        }
        listener.onSplashAdShow(this);
        TTAdSdk.HANDLER.postDelayed(countdown, 3000);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        TTAdSdk.HANDLER.removeCallbacks(countdown);
        listener.onSplashAdClose(this, closeType);
    }

    public interface SplashAdListener {
        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);
    }
}
