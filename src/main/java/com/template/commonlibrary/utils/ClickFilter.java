/*
 * Flags a click as fast when less than a given time (default 500 ms) has passed since the previous
 * call; every call resets the static timestamp.
 */
package com.template.commonlibrary.utils;

/**
 * 点击过滤
 */

public final class ClickFilter {

    public static final ClickFilter instance = new ClickFilter();

    private static long lastClickTime;

    private ClickFilter() {
    }

    public boolean isFastClick() {
        return isFastClick(500);
    }

    public boolean isFastClick(long millis) {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) < millis;
        lastClickTime = time;
        return flag;
    }
}
