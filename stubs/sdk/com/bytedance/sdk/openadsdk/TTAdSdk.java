/*
 * Stand-in for the Pangle (穿山甲, ByteDance) ad SDK com.bytedance.sdk.openadsdk, which is not served;
 * ad services are not rebuilt. Only what this app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK entry. Loads answer on the main looper: with a placeholder view as the ad, or with the
 * error callback while the SDK is not initialised or the code id is empty.
 */
public class TTAdSdk {
    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean initSuccess;

    public static void init() {
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
