package com.template.app.mine

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import com.garrolia.yjszp.R
import com.template.app.AppRun
import com.template.app.mine.Mine.app
import com.template.app.mine.Mine.started
import com.template.app.mine.Mine.tap
import com.template.app.mine.Mine.toasts
import com.template.commonlibrary.entity.UpdateBean
import com.template.jzzp.update.AppUpdateUtils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.zip.ZipInputStream

/** Update: a newer UpdateBean asks, downloads the apk with progress and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Before fun setUp() = Mine.fresh()

    private fun installed(code: Long) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = code
    }

    private fun bean(v: Int) = UpdateBean().apply {
        version = v; name = "2.0.0"; url = AppRun.server.baseUrl() + "files/yjszp-2.0.0.apk"
    }

    @Test
    fun newerVersionIsDownloadedAndInstalled() {
        installed(5)
        val (main, _) = Mine.mineTab()
        val act = main.get()
        AppUpdateUtils.checkUpdate(act, bean(6), true)
        AppRun.later(10)
        AppRun.show(act, "update-ask")
        assertEquals(listOf("检测到新版本：2.0.0", "1、改善用户体验\n2、修改已知问题", "取消", "更新"), AppRun.texts(act).takeLast(4))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree))

        var install: Intent? = null
        assertTrue(toasts().toString(), AppRun.idleUntil { started()?.also { install = it } != null })
        val progress = ShadowDialog.getShownDialogs().distinct().single { it.findViewById<ProgressBar>(R.id.pgb_update) != null }
        assertEquals(100, progress.findViewById<ProgressBar>(R.id.pgb_update).progress)
        assertFalse(progress.isShowing)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val apk = ZipInputStream(app.contentResolver.openInputStream(install!!.data!!)!!).use {
            it.nextEntry; it.readBytes().toString(Charsets.UTF_8)
        }
        assertTrue(apk, apk.contains("Name: yjszp-2.0.0"))  // the file the stand-in served
        assertEquals("更新成功", toasts().last())
    }

    @Test
    fun notNewerIsLatest() {
        installed(6)
        val (main, _) = Mine.mineTab()
        val act = main.get()
        AppUpdateUtils.checkUpdate(act, bean(6), true)
        AppUpdateUtils.checkUpdate(act, UpdateBean(), true)
        AppUpdateUtils.checkUpdate(act, bean(5), false)
        AppRun.later(10)
        assertEquals(listOf("当前已是最新版本", "当前已是最新版本"), toasts())
        assertNull(act.supportFragmentManager.findFragmentByTag("updateAppDialog"))
    }
}
