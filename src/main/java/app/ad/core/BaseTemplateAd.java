package app.ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.template.jzzp.ad.ADDataBean;

/**
 * One platform's ad for one entry of a placement's list. The factory gives it the container and
 * its callback before loadAd; the platform class reports back through the methods below.
 */
public abstract class BaseTemplateAd {
    /**
     * The platform's place id: the entry's advertKey.
     */
    protected String placeId;
    protected ViewGroup container;
    /**
     * The ad's size in dp from the config entry (0 when not given).
     */
    protected int width;
    protected int height;
    /**
     * Set when the config gives both width and height, so the container takes the ad's size.
     */
    protected boolean resizeContainer;
    /**
     * Package-private and set by AdFactory before loadAd. The report methods below dereference it,
     * so none may be called earlier.
     */
    AdCallback callback;

    public BaseTemplateAd(ADDataBean.ListAd listAd) {
        placeId = listAd.getAdvertKey();
        width = listAd.getWidth();
        height = listAd.getHeight();
        // Needs both sizes positive. A width alone still stops AdFactory from using the
        // container's width.
        resizeContainer = width > 0 && height > 0;
    }

    public abstract void loadAd(Activity activity);

    protected void loadFail() {
        callback.onFail(placeId);
    }

    protected void onViewLoaded(View view) {
        callback.onLoaded(view);
    }

    protected void reportExposure(String source) {
        callback.onShow(source);
    }

    protected void reportClick(String source) {
        callback.onClick(source);
    }

    protected void reportDismiss(String source) {
        callback.onClose();
    }
}
