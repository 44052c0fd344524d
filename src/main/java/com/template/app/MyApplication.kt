package com.template.app

import android.app.Application
import android.content.pm.ApplicationInfo
import app.storage.KeyValueStore
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.base.AppInitializer
import com.template.commonlibrary.manager.UserManager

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
        AppConfig.apiHost = "应届生招聘"
        AppConfig.appName = "com.garrolia.yjszp"
        AppConfig.baseUrl = "yjszp"
        AppConfig.wechatAppId = "wxyjszp"
        AppConfig.isDebug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        KeyValueStore.init(this)
        AppConfig.isLoggedIn = UserManager.isLoggedIn()
        AppConfig.token = UserManager.getToken().orEmpty()
        AppInitializer.init(this, AppConfig.isDebug)
        // 热启动: coming back from the background (not the cold start) opens the hot-start splash
        com.blankj.utilcode.util.ActivityUtils.addActivityLifecycleCallbacks(object : com.blankj.utilcode.util.Utils.ActivityLifecycleCallbacks() {
            private var started = 0
            private var wasBackground = false
            override fun onActivityStarted(activity: android.app.Activity) {
                if (started++ == 0 && wasBackground && activity !is com.template.jzzp.activity.HotSplashActivity) {
                    activity.startActivity(android.content.Intent(activity, com.template.jzzp.activity.HotSplashActivity::class.java))
                }
            }
            override fun onActivityStopped(activity: android.app.Activity) {
                if (--started == 0) wasBackground = true
            }
        })
    }
}
