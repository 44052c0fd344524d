/*
 * Stand-in for the GDT (优量汇, Tencent) ad SDK com.qq.e, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

    /**
     * The placeholder ad: tapping it is a click, its "×" a close.
     */
    public static View placeholder(Context context, String text, boolean fill, View.OnClickListener onClick,
                                   View.OnClickListener onClose) {
        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, 48, 0, 48);
        label.setOnClickListener(onClick);
        view.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(onClose);
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return view;
    }
}
