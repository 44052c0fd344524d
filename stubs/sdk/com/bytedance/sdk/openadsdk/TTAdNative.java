/*
 * Stand-in for the Pangle (穿山甲, ByteDance) ad SDK com.bytedance.sdk.openadsdk, which is not served;
 * ad services are not rebuilt. Only what this app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean noAd(AdSlot adSlot) {
        return !TTAdSdk.isInitSuccess() || TextUtils.isEmpty(adSlot.getCodeId());
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        TTAdSdk.HANDLER.post(() -> {
            if (noAd(adSlot)) {
                listener.onError(20001, "no ad");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.getAdCount(); i++) {
                ads.add(new TTNativeExpressAd(context, adSlot.getCodeId()));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /**
     * The ad shows once it has been handed over, and closes by itself after 3 s.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        // The timeout is ignored in this stub; the Pangle SDK reports a load failure when loading
        // takes longer than it.
        TTAdSdk.HANDLER.post(() -> {
            if (noAd(adSlot)) {
                listener.onSplashLoadFail(new CSJAdError(20001, "no ad"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, adSlot.getCodeId());
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
            TTAdSdk.HANDLER.post(ad::show);
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadFail(CSJAdError error);

        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
