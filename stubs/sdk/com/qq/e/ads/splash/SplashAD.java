/*
 * Stand-in for the GDT (优量汇, Tencent) ad SDK com.qq.e, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/**
 * A splash ad: fetchAdOnly() loads it, showAd() puts the placeholder in the container and reports
 * it shown; it is dismissed by its "×" or after a 3 s countdown, ticking each second.
 */
public class SplashAD {
    private final Context context;
    private final String placeId;
    private final SplashADListener listener;
    private long remaining = 3000;
    private boolean dismissed;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                dismiss();
                return;
            }
            listener.onADTick(remaining);
            remaining -= 1000;
            GDTAdSdk.HANDLER.postDelayed(this, 1000);
        }
    };

    /**
     * fetchDelay is ignored in this stub; in the SDK it caps how long fetching may take.
     */
    public SplashAD(Context context, String placeId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        GDTAdSdk.HANDLER.post(() -> {
            if (GDTAdSdk.noAd(placeId)) {
                listener.onNoAD(new AdError("no ad"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
        });
    }

    public void showAd(ViewGroup container) {
        View view = adstub.AdPlaceholder.view(context, "优量汇开屏广告 " + placeId, true,
                v -> listener.onADClicked(), v -> dismiss());
        container.removeAllViews();
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        GDTAdSdk.HANDLER.post(tick);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        GDTAdSdk.HANDLER.removeCallbacks(tick);
        listener.onADDismissed();
    }
}
