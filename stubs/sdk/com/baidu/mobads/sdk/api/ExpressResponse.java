/*
 * Stand-in for the Baidu Mobads (百度百青藤) ad SDK com.baidu.mobads.sdk.api, which is not served; ad
 * services are not rebuilt. Only what this app calls.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * One express (template) ad. No interaction listener is set on it here, so its placeholder view
 * reports nothing.
 */
public class ExpressResponse {
    private final View expressAdView;

    ExpressResponse(Context context, String placeId) {
        expressAdView = adstub.AdPlaceholder.view(context, "百度广告 " + placeId, false, null, null);
    }

    public View getExpressAdView() {
        return expressAdView;
    }
}
