/*
 * Wraps AdLoader so that a caller's AdCallback is forwarded while the container view and an
 * optional root view are shown or hidden to match the result. A failure or a load makes rootView
 * visible, a failure also makes the container view visible, and a close hides both. Click and show
 * are passed straight through. The AdLoader is created on the first load and reused afterwards.
 */
package ad.template.platform;

import android.app.Activity;
import android.view.View;

import app.ad.core.AdLoader;
import app.ad.core.AdCallback;
import app.ad.core.AdContainer;

/**
 * 加载信息流广告
 */
public class TemplateAdLoader {

    private boolean disabled;
    private long startTime;
    private AdLoader loader;

    /**
     * Returns without any callback when disabled is set or when activity or container is null.
     * callback and rootView may be null, and each use of them is guarded.
     */
    public void load(Activity activity, View rootView, AdContainer container,
                     String placeId, AdCallback callback) {
        if (disabled) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (container == null) {
            return;
        }
        if (loader == null) {
            loader = new AdLoader();
        }

        startTime = System.currentTimeMillis();

        loader.loadAd(activity, container, new AdCallback() {
            @Override
            public void onFail(String reason) {
                container.getView().setVisibility(View.VISIBLE);
                if (rootView != null) {
                    rootView.setVisibility(View.VISIBLE);
                }
                if (callback != null) {
                    callback.onFail(reason);
                }
            }

            @Override
            public void onLoaded(View adView) {
                if (rootView != null) {
                    rootView.setVisibility(View.VISIBLE);
                }
                if (callback != null) {
                    callback.onLoaded(adView);
                }
            }

            @Override
            public void onClose() {
                container.getView().setVisibility(View.GONE);
                if (rootView != null) {
                    rootView.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onClick(String where) {
                if (callback != null) {
                    callback.onClick(where);
                }
            }

            @Override
            public void onShow(String where) {
                if (callback != null) {
                    callback.onShow(where);
                }
            }
        });

    }

    /**
     * Behaves like load with a null callback, so only the visibility changes take effect.
     */
    public void loadWithoutCallback(Activity activity, View rootView, AdContainer container, String placeId) {
        load(activity, rootView, container, placeId, null);
    }
}
