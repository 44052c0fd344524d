/*
 * Stand-in for the GDT (优量汇, Tencent) ad SDK com.qq.e, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * One feed ad, a placeholder: render() reports it rendered and shown; a tap is a click and its
 * "×" a close.
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String placeId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(adstub.AdPlaceholder.view(context, "优量汇广告 " + placeId, false,
                v -> listener.onADClicked(this), v -> listener.onADClosed(this)));
    }

    public void render() {
        GDTAdSdk.HANDLER.post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    /**
     * Always empty in this stub; the SDK returns the ad's eCPM level.
     */
    public String getEcpmLevel() {
        return "";
    }

    /**
     * Takes the view out of its parent.
     */
    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
