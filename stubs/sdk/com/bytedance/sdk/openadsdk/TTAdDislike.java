/*
 * Stand-in for the Pangle (穿山甲, ByteDance) ad SDK com.bytedance.sdk.openadsdk, which is not served;
 * ad services are not rebuilt. Only what this app calls.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
