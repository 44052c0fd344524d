/*
 * A single lazily created instance whose init starts the four ad SDKs one after another and only
 * then asks AdConfigManager to fetch the ad config.
 */
package app.ad.core;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import app.ad.config.AdConfigManager;

/**
 * Starts the four ad SDKs and fetches the ad config.
 */
public class SdkManager {
    private static SdkManager instance;

    public static SdkManager getInstance() {
        // The outer check skips the lock once an instance exists, and the inner check stops two
        // threads that both passed it from each creating one.
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        GDTAdSdk.init();
        TTAdSdk.init();
        BDAdConfig.init();
        KsAdSDK.init(Utils.getApp());
        AdConfigManager.getInstance().fetchAdConfig();
    }
}
