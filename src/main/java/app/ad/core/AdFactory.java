package app.ad.core;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.template.jzzp.ad.ADDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes the platform ad of each entry of a placement's list and tries them in sortNum order: when
 * one fails the next is loaded, and the caller hears of a failure only when the last one failed.
 */
public abstract class AdFactory {

    /**
     * The platform ad for the entry's source, or null for an unknown source.
     */
    public abstract BaseTemplateAd createAd(ADDataBean.ListAd adBean);

    public void loadAd(Activity activity, AdContainer container, List<ADDataBean.ListAd> list, AdCallback callback) {
        // A copy, so sorting leaves the caller's list alone. A null list counts as empty and fails
        // at once.
        List<ADDataBean.ListAd> ads = new ArrayList<>();
        if (list != null) {
            ads.addAll(list);
        }
        Collections.sort(ads);
        loadNext(activity, container, ads, container.getIndex(), container.getKey(), callback);
    }

    private void loadNext(Activity activity, AdContainer container, List<ADDataBean.ListAd> ads, int index,
                          String reason, AdCallback callback) {
        // Past the last entry the chain ends: reason is the last failure's, or the placement key
        // if none was tried.
        if (index >= ads.size()) {
            callback.onFail(reason);
            return;
        }
        BaseTemplateAd ad = createAd(ads.get(index));
        if (ad == null) {
            // An entry with no platform ad is skipped, and the previous reason is kept.
            loadNext(activity, container, ads, index + 1, reason, callback);
            return;
        }
        ad.container = container.getView();
        // A configured width wins. Otherwise the container's px width is converted to dp, which
        // stays 0 when no width was given.
        if (ad.width <= 0) {
            ad.width = SizeUtils.px2dp(container.getWidth());
        }
        ad.callback = new AdCallback() {
            // Once this ad has failed its later events are dropped, and once it has loaded or
            // shown its later failures are.
            private boolean failed;
            private boolean shown;

            @Override
            public void onFail(String reason) {
                if (failed || shown) {
                    return;
                }
                // Each ad's wrapper has its own flags, so an ad that fails twice starts the next
                // entry only once.
                failed = true;
                loadNext(activity, container, ads, index + 1, reason, callback);
            }

            @Override
            public void onLoaded(View adView) {
                if (failed) {
                    return;
                }
                shown = true;
                callback.onLoaded(adView);
            }

            @Override
            public void onClose() {
                if (!failed) {
                    callback.onClose();
                }
            }

            @Override
            public void onClick(String where) {
                if (!failed) {
                    callback.onClick(where);
                }
            }

            @Override
            public void onShow(String where) {
                if (failed) {
                    return;
                }
                shown = true;
                callback.onShow(where);
            }
        };
        // Called last, after container, width and callback are set, since the ad reports through
        // callback.
        ad.loadAd(activity);
    }
}
