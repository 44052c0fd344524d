/*
 * Stand-in for the Baidu Mobads (百度百青藤) ad SDK com.baidu.mobads.sdk.api, which is not served; ad
 * services are not rebuilt. Only what this app calls.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {

    @Override
    public void registerViewForInteraction(View container, List<View> creativeViews, List<View> clickViews,
                                           AdInteractionListener listener) {
        List<View> views = new ArrayList<>(creativeViews);
        views.addAll(clickViews);
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        BDAdConfig.HANDLER.post(listener::onADExposed);
    }
}
