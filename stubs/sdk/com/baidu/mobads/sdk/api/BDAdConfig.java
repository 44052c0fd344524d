/*
 * Stand-in for the Baidu Mobads (百度百青藤) ad SDK com.baidu.mobads.sdk.api, which is not served; ad
 * services are not rebuilt. Only what this app calls.
 */
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * The SDK start. Loads answer on the main looper: with a placeholder view as the ad, or with the
 * no-ad callback while the SDK is not initialised or the place id is empty.
 */
public class BDAdConfig {
    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean initialised;

    public static void init() {
        initialised = true;
    }

    static boolean noAd(String placeId) {
        return !initialised || TextUtils.isEmpty(placeId);
    }
}
