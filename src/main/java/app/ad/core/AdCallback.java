package app.ad.core;

import android.view.View;

/**
 * What a placement's ad reports to its caller. The String is the ad source ("gdt", "csj", "baidu",
 * "kuaishou") for show and click, and the failed place for a failure.
 */
public interface AdCallback {

    /**
     * Holds the placement key if no entry was tried, else the last failure's reason.
     */
    void onFail(String reason);

    void onLoaded(View adView);

    void onClose();

    void onClick(String where);

    void onShow(String where);
}
