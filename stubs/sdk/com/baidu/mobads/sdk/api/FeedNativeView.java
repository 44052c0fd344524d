/*
 * Stand-in for the Baidu Mobads (百度百青藤) ad SDK com.baidu.mobads.sdk.api, which is not served; ad
 * services are not rebuilt. Only what this app calls.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a native feed ad: shows the placeholder once it is given its ad.
 */
public class FeedNativeView extends FrameLayout {

    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        addView(adstub.AdPlaceholder.view(getContext(), "百度广告", false, null, null));
    }
}
