/*
 * Tests the update check that runs when the mine tab opens and when the version row is tapped,
 * against the shared test server. installed sets longVersionCode before the tab opens: 0 makes the
 * server's version newer and 1 does not. The newer case goes through the update dialog, the
 * download's progress dialog and the install intent, whose content is read back as a zip. The
 * other case expects only the already-latest toast, from the row and from an UpdateBean without a
 * url.
 */
package com.template.app.mine

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.garrolia.yjszp.R
import com.template.app.AppRun
import com.template.app.mine.Mine.app
import com.template.app.mine.Mine.started
import com.template.app.mine.Mine.tap
import com.template.app.mine.Mine.toasts
import com.template.commonlibrary.entity.UpdateBean
import com.template.commonlibrary.viewmodel.MineViewModel
import com.template.jzzp.update.AppUpdateUtils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.zip.ZipInputStream

/** Update: the start's check and the 版本更新 row ask the stand-in; a newer version downloads the apk and installs it. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Before fun setUp() = Mine.fresh()

    private fun installed(code: Long) {
        // Changes the installed package info that the app reads its own version code from.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = code
    }

    @Test
    fun startFindsNewerVersionAndInstallsIt() {
        installed(0)
        val (main, _) = Mine.mineTab()
        val act = main.get()
        // When a newer version is found, the check at start shows its dialog under the
        // updateAppDialog tag.
        assertTrue(AppRun.idleUntil { act.supportFragmentManager.findFragmentByTag("updateAppDialog") != null })
        AppRun.later(10)
        AppRun.show(act, "update-ask")
        assertEquals(listOf("检测到新版本：1.0.0", "1、优化职位列表\n2、修复已知问题", "取消", "更新"), AppRun.texts(act).takeLast(4))
        // tv_agree is the dialog's update button, and tapping it starts the download.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree))

        var install: Intent? = null
        // The toasts are the assertion message, so a download error shows in the failure output.
        assertTrue(toasts().toString(), AppRun.idleUntil { started()?.also { install = it } != null })
        // distinct drops repeated records of the same dialog. The progress dialog must end at 100
        // and be dismissed.
        val progress = ShadowDialog.getShownDialogs().distinct().single { it.findViewById<ProgressBar>(R.id.pgb_update) != null }
        assertEquals(100, progress.findViewById<ProgressBar>(R.id.pgb_update).progress)
        assertFalse(progress.isShowing)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // Reads the text of the first zip entry from the content Uri the install intent carries.
        val apk = ZipInputStream(app.contentResolver.openInputStream(install!!.data!!)!!).use {
            it.nextEntry; it.readBytes().toString(Charsets.UTF_8)
        }
        assertTrue(apk, apk.contains("Name: yjszp-1.0.0"))  // the file the stand-in served
        assertEquals(emptyList<String>(), toasts())  // the check at start toasts nothing
    }

    @Test
    fun versionRowSaysLatestWhenNotNewer() {
        installed(1)
        val (main, mine) = Mine.mineTab()
        val check = ViewModelProvider(main.get())[MineViewModel::class.java].versionUpdateLiveData
        // Waiting for the live data proves the start check has finished before the tap, so the
        // empty toast list is meaningful.
        assertTrue(AppRun.idleUntil { check.value != null })  // the check at start answered, without a toast
        assertEquals(emptyList<String>(), toasts())
        tap(mine.requireView().findViewById(R.id.ll_version))
        assertTrue(AppRun.idleUntil { toasts().isNotEmpty() })
        // An empty UpdateBean follows the same no-update path, which makes two identical toasts in
        // all.
        AppUpdateUtils.checkUpdate(main.get(), UpdateBean(), true)  // an answer without a url is no update
        assertEquals(listOf("当前已是最新版本", "当前已是最新版本"), toasts())
        assertNull(main.get().supportFragmentManager.findFragmentByTag("updateAppDialog"))
    }
}
