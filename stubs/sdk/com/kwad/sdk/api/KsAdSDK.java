/*
 * Stand-in for the Kuaishou (快手) ad SDK com.kwad.sdk.api, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK entry, initialised with the application context that feed ad views are made with. Loads
 * answer on the main looper: with a placeholder view as the ad, or with onError while the SDK is
 * not initialised or the position id is not set.
 */
public class KsAdSDK {
    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
