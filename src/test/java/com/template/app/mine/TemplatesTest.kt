/*
 * Exercises JDTemplateActivity: its ten templates, the PreviewJdTemplateDialog opened by tapping
 * an item, sharing a template's .rar file through WeChat, and saving it to MediaStore Downloads.
 * preview scrolls to an item, taps it and returns the dialog's view. nextDownload must run before
 * a download tap so that Robolectric's content resolver gives the insert's Uri a stream the test
 * owns. The failure paths check the toasts shown when WeChat is absent or the write throws.
 */
package com.template.app.mine

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.garrolia.yjszp.R
import com.template.app.AppRun
import com.template.app.mine.Mine.app
import com.template.app.mine.Mine.started
import com.template.app.mine.Mine.tap
import com.template.app.mine.Mine.toasts
import com.template.jzzp.activity.mine.JDTemplateActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream

/** 挂多简历: the ten templates, the preview, sharing through WeChat and saving to Downloads. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    @Before fun setUp() = Mine.fresh()

    /**
     * Lazy, so the screen opens on first use, after setUp has reset state.
     */
    private val jd by lazy { AppRun.open<JDTemplateActivity>(Intent(app, JDTemplateActivity::class.java)) }
    /**
     * The expected bytes come from the app's own assets under jd/ and are compared with what was
     * copied or saved.
     */
    private fun asset(name: String) = app.assets.open("jd/$name").readBytes()

    /** Taps template [pos] and returns the preview's view. */
    private fun preview(pos: Int): View {
        // findViewHolderForAdapterPosition returns null for items that are not laid out. Scrolling
        // first and idling 50 ms lets layout run.
        jd.binding.rvList.scrollToPosition(pos)
        AppRun.later(50)
        tap(jd.binding.rvList.findViewHolderForAdapterPosition(pos)!!.itemView)
        return (jd.supportFragmentManager.findFragmentByTag("PreviewJdTemplateDialog") as DialogFragment).requireView()
    }

    /** The Uri the next MediaStore insert (without a media provider here) gets; its stream is [out]. */
    private fun nextDownload(out: OutputStream) {
        // With the counter reset to 0, the next insert's Uri ends in /1, the Uri whose stream is
        // registered next.
        shadowOf(jd.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(jd.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), out)
    }

    @Test
    fun shareAndDownloadTemplates() {
        Mine.installWeChat()
        assertEquals(10, jd.binding.rvList.adapter!!.itemCount)
        val first = preview(0)
        AppRun.show(jd, "jd-preview")
        assertEquals(R.drawable.zjianli1420, shadowOf(first.findViewById<ImageView>(R.id.iv_content).drawable).createdFromResId)
        tap(first.findViewById(R.id.tv_share))
        var share: Intent? = null
        // Polls for a started intent and keeps it, because started() consumes it.
        assertTrue(AppRun.idleUntil { started()?.also { share = it } != null })
        // Sharing first copies the asset into cacheDir/jd, and the FileProvider path checked below
        // points at that copy.
        assertArrayEquals(asset("zjianli1420.rar"), File(app.cacheDir, "jd/zjianli1420.rar").readBytes())
        assertEquals("com.tencent.mm", share!!.component?.packageName)
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, share!!.getIntExtra("_wxapi_command_type", 0))
        assertEquals("content://com.garrolia.yjszp.FileProvider/cache/jd/zjianli1420.rar", share!!.getStringExtra("_wxfileobject_filePath"))

        val saved = ByteArrayOutputStream()
        nextDownload(saved)
        tap(preview(1).findViewById(R.id.tv_download))
        // The last recorded insert holds the target Uri and values. Item 1 saves zjianli1435.rar.
        val insert = shadowOf(jd.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("zjianli1435.rar", insert.contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME))
        assertArrayEquals(asset("zjianli1435.rar"), saved.toByteArray())
        assertEquals("已成功下载到本机，请到文件管理查看", toasts().last())
    }

    /** A rotation while the preview shows: the screen comes back with its list, the preview closed. */
    @Test
    fun previewClosesWhenTheScreenIsRecreated() {
        // Built directly rather than through jd, because recreate needs the controller.
        val screen = Robolectric.buildActivity(JDTemplateActivity::class.java, Intent(app, JDTemplateActivity::class.java)).setup()
        AppRun.later(50)
        tap(screen.get().binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView)
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("PreviewJdTemplateDialog"))
        // recreate goes through a configuration change. Afterwards the dialog tag must be gone
        // while the list is back with its ten items.
        val again = screen.recreate().get()
        AppRun.later(50)
        assertNull(again.supportFragmentManager.findFragmentByTag("PreviewJdTemplateDialog"))
        assertEquals(10, again.binding.rvList.adapter!!.itemCount)
    }

    @Test
    fun shareWithoutWeChatAndFailedDownload() {
        // WeChat is not installed in this test, so sharing ends in the failure toast.
        tap(preview(0).findViewById(R.id.tv_share))
        assertTrue(AppRun.idleUntil { "微信分享失败，请确认是否安装微信" in toasts() })

        // Every write throws, so saving fails and shows the download-failed toast.
        nextDownload(object : OutputStream() { override fun write(b: Int) = throw IOException("no space left") })
        tap(preview(1).findViewById(R.id.tv_download))
        assertEquals("下载失败，请稍后重试", toasts().last())
    }
}
