/*
 * Stand-in for the Baidu Mobads (百度百青藤) ad SDK com.baidu.mobads.sdk.api, which is not served; ad
 * services are not rebuilt. Only what this app calls.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {

    /**
     * Taps on the creative and click views are reported as clicks, and the ad as exposed.
     */
    void registerViewForInteraction(View container, List<View> creativeViews, List<View> clickViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
