/*
 * Stand-in for the GDT (优量汇, Tencent) ad SDK com.qq.e, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.qq.e.comm.managers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * The SDK entry. Loads answer on the main looper: with a placeholder view as the ad, or with onNoAD
 * while the SDK is not initialised or the place id is empty.
 */
public class GDTAdSdk {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean initialised;

    public static void init() {
        initialised = true;
    }

    public static boolean noAd(String placeId) {
        return !initialised || TextUtils.isEmpty(placeId);
    }
}
