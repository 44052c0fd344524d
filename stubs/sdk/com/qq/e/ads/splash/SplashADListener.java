/*
 * Stand-in for the GDT (优量汇, Tencent) ad SDK com.qq.e, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADClicked();

    void onADDismissed();

    void onADExposure();

    void onADLoaded(long expireTimestamp);

    void onADPresent();

    void onNoAD(AdError adError);

    void onADTick(long millisUntilFinished);
}
