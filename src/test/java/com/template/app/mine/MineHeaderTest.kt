/*
 * Checks the header of the mine tab in MainActivity as the login state changes. Mine.mineTab opens
 * the tab, and Mine.loginOnServer or UserManager changes the login outside the screen. The header
 * is re-read only on resume, so every change is followed by pause().resume() before the asserts.
 * The user/userInfo fetch made when the tab opens replaces the stored profile for a known token
 * and leaves it alone when the server rejects the token.
 */
package com.template.app.mine

import android.view.View
import com.garrolia.yjszp.R
import com.template.app.AppRun
import com.template.app.mine.Mine.app
import com.template.app.mine.Mine.started
import com.template.app.mine.Mine.tap
import com.template.commonlibrary.entity.LoginInfoBean
import com.template.commonlibrary.manager.UserManager
import com.template.jzzp.activity.mine.AccountActivity
import com.template.jzzp.activity.mine.JDTemplateActivity
import com.template.jzzp.activity.mine.LoginActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineHeaderTest {
    @Before fun setUp() = Mine.fresh()

    /**
     * createdFromResId tells which drawable resource the avatar was loaded from.
     */
    private fun avatar(v: android.widget.ImageView) = shadowOf(v.drawable).createdFromResId

    /** The header follows the login state on resume; on open the tab stores the profile from user/userInfo. */
    @Test
    fun headerFollowsLoginAndStoresProfile() {
        // versionName is set before the tab opens, so the version label shows 3.2.1.
        val (main, mine) = Mine.mineTab {
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.2.1"
        }
        val b = mine.binding
        AppRun.show(main.get(), "mine-logged-out")
        assertEquals("点击登录", b.tvLogin.text.toString())
        assertEquals(R.drawable.nologin, avatar(b.ivHead))
        assertEquals(View.GONE, b.ivSettings.visibility)
        assertEquals("3.2.1", b.tvVersion.text.toString())
        // While logged out, both the header background and the add row lead to LoginActivity.
        tap(b.ivTopbg)
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)
        tap(b.rlAddjd)
        assertEquals(LoginActivity::class.java.name, started()?.component?.className)

        Mine.loginOnServer()  // a login done elsewhere
        // Pausing and resuming makes the fragment read UserManager again. Without it the header
        // would keep the logged-out text.
        main.pause().resume()
        AppRun.show(main.get(), "mine-logged-in")
        assertEquals("微信用户", b.tvLogin.text.toString())
        assertEquals(View.VISIBLE, b.ivSettings.visibility)
        assertEquals(R.drawable.ic_male, avatar(b.ivHead))
        tap(b.ivSettings)
        assertEquals(AccountActivity::class.java.name, started()?.component?.className)
        tap(b.rlAddjd)
        assertEquals(JDTemplateActivity::class.java.name, started()?.component?.className)

        UserManager.clearLoginInfo()  // a logout done elsewhere
        main.pause().resume()
        assertEquals("点击登录", b.tvLogin.text.toString())
        assertEquals(R.drawable.nologin, avatar(b.ivHead))

        // A new mine tab fetches user/userInfo with the login's token and keeps the server's profile.
        Mine.loginOnServer { user.userName = "旧名"; user.school = "" }
        Mine.mineTab()
        AppRun.idleUntil { UserManager.getUser()?.userName == "校招同学" }
        assertEquals("校招同学" to "示例大学", UserManager.getUser()?.run { userName to school })
    }

    /** The female avatar is picked by sex; a failed user/userInfo (unknown token) keeps the stored profile. */
    @Test
    fun femaleAvatarAndFailedFetchKeepsProfile() {
        val (_, mine) = Mine.mineTab {
            UserManager.saveLoginInfo(LoginInfoBean().apply { token = "not-a-session"; user.userName = "小红"; user.sex = "女" })
        }
        // The condition is always false, so this simply runs the looper for 1500 ms while the
        // rejected fetch comes back.
        AppRun.idleUntil(1500) { false }  // user/userInfo answers 4001
        assertEquals(R.drawable.ic_female, avatar(mine.binding.ivHead))
        assertEquals("小红" to "女", UserManager.getUser()?.run { userName to sex })
    }
}
