/*
 * Stand-in for the GDT (优量汇, Tencent) ad SDK com.qq.e, which is not served; ad services are not
 * rebuilt. Only what this app calls.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final String placeId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize adSize, String placeId, NativeExpressADListener listener) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        // Builds the views here with no network request, unlike the real SDK, which fetches ads
        // from its service; the error answer's message is fixed.
        GDTAdSdk.HANDLER.post(() -> {
            if (GDTAdSdk.noAd(placeId)) {
                listener.onNoAD(new AdError("no ad"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, placeId, listener));
            }
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError adError);
    }
}
