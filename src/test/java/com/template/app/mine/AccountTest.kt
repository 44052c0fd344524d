/*
 * Checks that both logout and account cancellation ask for confirmation before they act. The mine
 * tab comes from Mine with a login made on the server, and settings open AccountActivity; the
 * confirm dialogs are then read from the latest shown dialog. After account cancellation is
 * confirmed, the logout must show in AppConfig, in FeedbackActivity and on the mine tab.
 */
package com.template.app.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garrolia.yjszp.R
import com.template.app.AppRun
import com.template.app.mine.Mine.app
import com.template.app.mine.Mine.tap
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.manager.UserManager
import com.template.jzzp.activity.mine.AccountActivity
import com.template.jzzp.activity.mine.FeedbackActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Account: logout and account cancellation each ask first; confirm logs out, cancel keeps the login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Every test starts from the state Mine.fresh() sets up.
     */
    @Before fun setUp() = Mine.fresh()

    /**
     * Looks up the button in whichever dialog was shown last, so it always reads the dialog just
     * opened.
     */
    private fun button(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun logoutAndLogoffAskFirst() {
        val (main, mine) = Mine.mineTab { Mine.loginOnServer() }
        tap(mine.binding.ivSettings)
        val account = AppRun.next<AccountActivity>()!!
        assertTrue(account.secure())

        tap(account.binding.llLogout)
        AppRun.show(account, "account-logout")
        // takeLast(4) because texts() lists the activity's own texts before those of the dialog on
        // top.
        assertEquals(listOf("退出登录", "是否要退出当前账号?", "取消", "退出"), AppRun.texts(account).takeLast(4))
        tap(button(R.id.tv_cancel))
        assertTrue(UserManager.isLoggedIn())
        assertFalse(account.isFinishing)

        tap(account.binding.llLogoff)
        assertEquals(listOf("注销账号", "是否要注销当前账号?", "取消", "注销"), AppRun.texts(account).takeLast(4))
        // tv_agree is the confirm button: the account is logged out and the screen closes.
        tap(button(R.id.tv_agree))
        assertFalse(UserManager.isLoggedIn())
        assertTrue(account.isFinishing)

        assertFalse(AppConfig.isLoggedIn)
        assertFalse(AppRun.open<Activity>(Intent(app, FeedbackActivity::class.java)).secure())
        // Pausing and resuming the main screen lets the mine tab show the logged-out label.
        main.pause().resume()
        assertEquals("点击登录", mine.binding.tvLogin.text.toString())
    }
}
