/*
 * Returns at once for a null or empty message; otherwise it only reads the debug flag.
 */
package com.template.app;

import android.text.TextUtils;

import com.template.commonlibrary.base.AppConfig;

public class AdStarter {
    public static void start(String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        AppConfig.INSTANCE.isDebug();
    }
}
