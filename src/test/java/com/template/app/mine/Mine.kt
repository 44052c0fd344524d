package com.template.app.mine

import android.content.*
import android.content.pm.*
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.template.app.AppRun
import com.template.commonlibrary.entity.LoginInfoBean
import com.template.commonlibrary.http.*
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.ClickFilter
import com.template.commonlibrary.utils.mapToJsonRequestBody
import com.template.jzzp.activity.MainActivity
import com.template.jzzp.fragment.MineFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** This folder's own test helpers (the shared host is AppRun). */
object Mine {
    val app get() = RuntimeEnvironment.getApplication()

    /** Each test starts logged out, without the event subscribers (screens) of earlier tests. */
    fun fresh() {
        AppRun.useServer()
        UserManager.clearLoginInfo()
        // Nulling EventBus's static default makes the next getDefault() build a new bus, so
        // screens from earlier tests stop receiving events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** A person's tap, a while after the last one: the app's double-tap filter (wall clock) forgets it. */
    fun tap(view: View) {
        // With the last click time at 0, the filter sees a long gap since the previous click and
        // never drops this one.
        ClickFilter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        view.performClick()
        // Lets work posted by the click run before the caller asserts.
        AppRun.later(1)
    }

    /**
     * Reads each toast's text from its default message view. Toasts without that view are left
     * out.
     */
    fun toasts(): List<String> = shadowOf(app).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * Each started intent is handed out once. Returns null when none is left.
     */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** A login made on the backend stand-in (login/loginIn), saved the app's way. */
    fun loginOnServer(edit: LoginInfoBean.() -> Unit = {}) {
        // runBlocking makes the call synchronous. unwrap()!! fails the test if the server refuses
        // the login.
        val info = runBlocking {
            ApiRequest.request(ApiService::class.java) { login(mapOf("code" to "c-${System.nanoTime()}").mapToJsonRequestBody()) }
        }.unwrap()!!
        // edit runs on the server's answer before saving, so a test can store a profile that
        // differs from the server's.
        UserManager.saveLoginInfo(info.apply(edit))
    }

    /** MainActivity as MainActivity.start("我的") opens it, on the mine tab. */
    fun mineTab(beforeOpen: () -> Unit = {}) = run {
        beforeOpen()
        // start is called on the MainActivity companion from a throwaway activity, so the intent
        // it builds is the one started() hands over below.
        with(MainActivity) { Robolectric.buildActivity(android.app.Activity::class.java).setup().get().start("我的") }
        val main = Robolectric.buildActivity(MainActivity::class.java, started()).setup()
        fun mine() = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
        // The fragment is attached asynchronously, so wait until it is resumed before returning
        // it.
        AppRun.idleUntil { mine()?.isResumed == true }
        main to mine()!!
    }

    /** WeChat stand-in: the package the SDK looks for, signed with the certificate the SDK checks. */
    fun installWeChat() {
        // ISO_8859_1 maps every byte to one char, so the class bytes read as a string without
        // decoding errors. The regex then takes the first hex run with that prefix as the
        // signature.
        val sdk = MMessageActV2::class.java.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!
            .readBytes().toString(Charsets.ISO_8859_1)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(Regex("308202eb[0-9a-f]+").find(sdk)!!.value))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000) }
            }
        })
    }

    /** WeChat's answer, sent to the app's WXEntryActivity through the SDK's own message channel. */
    fun weChatAnswers(resp: BaseResp): android.app.Activity {
        // The channel takes the sender's package from the context, so this context reports
        // com.tencent.mm.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=wxyjszp"
            bundle = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // Returns the entry activity the message started, so callers can check that it finishes.
        return AppRun.next()!!
    }
}

/**
 * Infix `and` binds tighter than `!=`, so this reads (flags and FLAG_SECURE) != 0.
 */
fun android.app.Activity.secure() = window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_SECURE != 0
