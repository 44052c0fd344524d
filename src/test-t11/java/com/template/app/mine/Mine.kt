package com.template.app.mine

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrolia.yjszp.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.template.app.AppRun
import com.template.commonlibrary.entity.LoginInfoBean
import com.template.commonlibrary.http.ApiRequest
import com.template.commonlibrary.http.ApiService
import com.template.commonlibrary.http.unwrap
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.ClickFilter
import com.template.commonlibrary.utils.mapToJsonRequestBody
import com.template.jzzp.activity.MainActivity
import com.template.jzzp.fragment.MineFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXApiImplComm
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** This folder's own test helpers (the shared host is AppRun). */
object Mine {
    val app get() = RuntimeEnvironment.getApplication()

    /** Each test starts logged out, with the tap filter's clock of an earlier test forgotten. */
    fun fresh() {
        AppRun.useServer()
        UserManager.clearLoginInfo()
        ClickFilter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    /** A person's tap: after a pause longer than the app's double-tap filter. */
    fun tap(view: View) {
        AppRun.later(600)
        view.performClick()
        AppRun.later(1)
    }

    fun toasts(): List<String> = shadowOf(app).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** A login made on the backend stand-in (login/loginIn), saved the app's way. */
    fun loginOnServer(code: String = "c-${System.nanoTime()}", edit: LoginInfoBean.() -> Unit = {}): LoginInfoBean {
        val info = runBlocking {
            ApiRequest.request(ApiService::class.java) { login(mapOf("code" to code).mapToJsonRequestBody()) }
        }.unwrap()!!
        UserManager.saveLoginInfo(info.apply(edit))
        return info
    }

    /** MainActivity as MainActivity.start() opens it, switched to the mine tab. */
    fun mineTab(beforeOpen: () -> Unit = {}): Pair<ActivityController<MainActivity>, MineFragment> {
        beforeOpen()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_tab_mine
        AppRun.idleUntil { mine(main.get())?.isResumed == true }
        return main to mine(main.get())!!
    }

    private fun mine(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()

    /** WeChat stand-in: the package the SDK looks for, signed with the certificate the SDK checks. */
    fun installWeChat() {
        val sdk = WXApiImplComm::class.java.getResourceAsStream("WXApiImplComm.class")!!.readBytes().toString(Charsets.ISO_8859_1)
        val cert = Regex("308202eb[0-9a-f]+").find(sdk)!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000) }
            }
        })
    }

    /** WeChat's answer, sent to the app's WXEntryActivity through the SDK's own message channel. */
    fun weChatAnswers(resp: BaseResp): Activity {
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=wxyjszp"
            bundle = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        return AppRun.next()!!
    }
}
