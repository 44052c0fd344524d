/*
 * Stand-in for the Baidu Mobads (百度百青藤) ad SDK com.baidu.mobads.sdk.api, which is not served; ad
 * services are not rebuilt. Only what this app calls.
 */
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdDismissed();

    void onAdPresent();

    void onAdClick();

    void onADLoaded();

    void onAdFailed(String reason);

    void onLpClosed();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onAdExposed();

    void onAdSkip();
}
