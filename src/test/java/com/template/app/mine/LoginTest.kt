/*
 * Drives LoginActivity under Robolectric against the shared test server, covering the agreement
 * checkbox, the SendAuth request sent to the installed WeChat package, the answer delivered back
 * through Mine.weChatAnswers, and the saved login. setUp runs Mine.fresh, so every test starts
 * logged out. Mine.installWeChat must run before the login tap, because the request is read back
 * from the started intents. The first test also nulls UserManager's in-memory login by reflection
 * and checks that loadFromStorage brings back the same token.
 */
package com.template.app.mine

import android.app.Activity
import android.content.Intent
import com.template.app.AppRun
import com.template.app.mine.Mine.app
import com.template.app.mine.Mine.started
import com.template.app.mine.Mine.tap
import com.template.app.mine.Mine.toasts
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.manager.UserManager
import com.template.jzzp.activity.WebViewActivity
import com.template.jzzp.activity.mine.FeedbackActivity
import com.template.jzzp.activity.mine.LoginActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login: the agreement box, WeChat's SendAuth and answer, login/loginIn, the saved login, the agreement links. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before fun setUp() = Mine.fresh()

    private fun loginScreen() = AppRun.open<LoginActivity>(Intent(app, LoginActivity::class.java))

    /**
     * Builds a SendAuth.Resp, with ERR_OK when ok is true and ERR_USER_CANCEL otherwise, and
     * returns the activity its delivery opened.
     */
    private fun answer(ok: Boolean, code: String = "", err: String = "") =
        Mine.weChatAnswers(SendAuth.Resp().apply {
            errCode = if (ok) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
            this.code = code; errStr = err
        })

    @Test
    fun loginThroughWeChat() {
        Mine.installWeChat()
        val login = loginScreen()
        AppRun.show(login, "login")
        // The login screen is not FLAG_SECURE, unlike the FeedbackActivity checked after login.
        assertFalse(login.secure())
        login.binding.checkAgreement.isChecked = true
        tap(login.binding.llLogin)
        // started() pops the next started intent, so this is the SendAuth request sent to the
        // WeChat package.
        val req = started()!!
        assertEquals("com.tencent.mm", req.component?.packageName)
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"))
        assertEquals("yjszp", req.getStringExtra("_wxapi_sendauth_req_state"))

        // The nanoTime suffix keeps every code distinct. The activity opened by the answer
        // finishes as soon as it hands the code on.
        assertTrue(answer(true, "wx-code-${System.nanoTime()}").isFinishing)
        // idleUntil gives false if the condition never holds, so this fails when the code exchange
        // does not complete.
        assertTrue(AppRun.idleUntil { login.isFinishing })
        assertEquals("校招同学", UserManager.getUser()?.userName)
        assertTrue(AppConfig.isLoggedIn)
        assertTrue(AppRun.open<Activity>(Intent(app, FeedbackActivity::class.java)).secure())

        // A restart: the in-memory login is gone, UserManager loads it back from the key-value store.
        val token = UserManager.getToken()!!
        // Nulling the static field imitates a new process, so the restored token can only have
        // come from storage.
        UserManager::class.java.getDeclaredField("currentLoginInfo").apply { isAccessible = true }.set(null, null)
        assertFalse(UserManager.isLoggedIn())
        UserManager.loadFromStorage()
        assertEquals(token, UserManager.getToken())
    }

    @Test
    fun refusalsAndFailures() {
        Mine.installWeChat()
        val login = loginScreen()
        // With the box unticked, the tap only toasts and starts no intent.
        tap(login.binding.llLogin)  // box not ticked
        assertEquals("请先勾选阅读协议", toasts().last())
        assertNull(started())

        // A cancelled answer still finishes its activity, and the toast appends errStr to the
        // failure text.
        assertTrue(answer(false, err = "用户取消").isFinishing)
        assertEquals("登录失败用户取消", toasts().last())

        // An empty code is still sent. The server's "code is required" message is toasted, and the
        // extra idle confirms the screen stays open and nothing is stored.
        answer(true, code = "")
        assertTrue(AppRun.idleUntil { "code is required" in toasts() })
        AppRun.later(10)
        assertFalse(login.isFinishing)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun agreementLinksOpenWebView() {
        val login = loginScreen()
        // Each link is paired with the title and the URL its WebViewActivity must show.
        listOf(login.binding.tvUserAgreement to ("《应届生招聘服务协议》" to "https://www.app-site.example/xyzp-user.html"),
            login.binding.tvPrivacyPolicy to ("《隐私政策》" to "https://www.app-site.example/xyzp-agreement.html"))
            .forEach { (link, page) ->
                tap(link)
                val web = AppRun.next<WebViewActivity>()!!
                assertEquals(page.first, web.binding.llTitle.tvTitle.text.toString())
                assertEquals(page.second, shadowOf(web.binding.webView).lastLoadedUrl)
            }
    }
}
