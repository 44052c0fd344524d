/*
 * Resolves a dimension resource id to a float pixel value through the application resources, using
 * one shared instance.
 */
package com.template.commonlibrary.utils;

import com.blankj.utilcode.util.Utils;

public final class DimenUtils {

    public static final DimenUtils instance = new DimenUtils();

    private DimenUtils() {
    }

    public float getDimensionPx(int resId) {
        return Utils
                .getApp()
                .getResources()
                .getDimension(resId);
    }
}
