/*
 * Runs once when the process starts, before any activity. It stores itself in instance, fills the
 * shared AppConfig, then initialises KeyValueStore and the shared modules. Last, it counts
 * activity starts and stops so it can open the hot-start splash when the app returns from the
 * background. AppConfig.isDebug is set before it is passed to AppInitializer.
 */
package com.template.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.content.pm.ApplicationInfo
import app.storage.KeyValueStore
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.base.AppInitializer
import com.template.commonlibrary.manager.UserManager
import com.template.jzzp.activity.HotSplashActivity

/**
 * Fills AppConfig and starts the shared modules; analytics wait for the agreement (SplashActivity).
 * AppConfig.serverUrl is left as the run sets it.
 */
class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppConfig.appLabel = "应届生招聘"
        AppConfig.applicationId = "com.garrolia.yjszp"
        AppConfig.shortName = "yjszp"
        AppConfig.wechatAppId = "wxyjszp"
        AppConfig.isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // This runs before any later setup step that could read through KeyValueStore.
        KeyValueStore.init(this)
        AppConfig.isLoggedIn = UserManager.isLoggedIn()
        AppConfig.umengAppKey = "yjszp-umeng-appkey"
        AppInitializer.init(this, AppConfig.isDebug)
        // 热启动: coming back from the background (not the cold start) opens the hot-start splash
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            private var started = 0
            private var wasBackground = false
            override fun onActivityStarted(activity: Activity) {
                // started counts activities between onStart and onStop. Coming back from the
                // background (started 0, wasBackground true), the first start opens
                // HotSplashActivity; the splash's own start then finds started at 1 and opens
                // nothing. On a cold start wasBackground is still false, so no splash opens.
                if (started++ == 0 && wasBackground && activity !is HotSplashActivity) {
                    activity.startActivity(Intent(activity, HotSplashActivity::class.java))
                }
            }
            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) wasBackground = true
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
