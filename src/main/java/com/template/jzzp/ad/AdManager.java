/*
 * Picks an ad loader from a container's key or category, fetches that position's configuration and
 * hands its ad list to the loader; subclasses supply loaders through createLoader.
 */
package com.template.jzzp.ad;

import android.app.Activity;
import android.text.TextUtils;

import app.ad.config.AdConfigManager;
import app.ad.core.AdCallback;
import app.ad.core.AdContainer;
import app.ad.core.AdFactory;

public abstract class AdManager {
    private AdFactory loader;

    /**
     * 加载广告
     *
     * @param activity 宿主
     * @param container  广告实体
     * @param callback 回调
     */
    public void loadAd(Activity activity, AdContainer container, AdCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (container == null) {
            return;
        }

        String category = container.getCategory();
        String key = container.getKey();

        // 加载器只创建一次，之后复用
        if (loader == null) {
            // Checks run in order, key before category: key wea_middle_ad gives table, category
            // text with key banner gives banner, and anything unmatched gives template. The choice
            // is made from the first container only; later calls reuse that loader whatever their
            // key.
            if (TextUtils.equals("splash", key)) {
                //开屏广告
                loader = createLoader("splash");
            } else if (TextUtils.equals("table", key)
                    || TextUtils.equals("wea_middle_ad", key)
                    || TextUtils.equals("table", category)) {
                //表格广告
                loader = createLoader("table");
            } else if (TextUtils.equals("banner", key)) {
                loader = createLoader("banner");
            } else if (TextUtils.equals("text", category)) {
                loader = createLoader("text");
            } else if (TextUtils.equals("float", category)) {
                loader = createLoader("float");
            } else {
                //模板广告
                loader = createLoader("template");
            }
        }

        ADDataBean.SplashAndTableAd data = AdConfigManager
                .getInstance()
                .getAdByPosition(key);

        // With no configuration for the key, the callback gets onFail with that key and no loader
        // runs.
        if (data == null) {
            callback.onFail(key);
            return;
        }

        if (loader != null) {
            loader.loadAd(activity, container, data.getList(), callback);
        }
    }

    public abstract AdFactory createLoader(String type);
}
