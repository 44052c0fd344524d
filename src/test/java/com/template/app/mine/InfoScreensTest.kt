/*
 * Taps each info row on the mine tab and checks the intent it starts, then opens that screen and
 * checks its title and content. row() pops the intent a tap produced, item() scrolls a list until
 * the wanted row has a view, and shownColor() reads the top-left pixel of the shown image once it
 * has loaded. Image screens load from the configured server, so their check waits with idleUntil;
 * the last test points the server at a closed port to exercise the failure path.
 */
package com.template.app.mine

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrolia.yjszp.R
import com.template.app.AppRun
import com.template.app.mine.Mine.app
import com.template.app.mine.Mine.started
import com.template.app.mine.Mine.tap
import com.template.commonlibrary.base.AppConfig
import com.template.jzzp.activity.InterviewActivity
import com.template.jzzp.activity.ShowImageActivity
import com.template.jzzp.activity.WebViewActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab's info rows: image screens, web pages, 岗位百科, 最新招聘 and 防骗指南. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    @Before fun setUp() = Mine.fresh()

    /**
     * Fails with a NullPointerException if the tap started nothing.
     */
    private fun row(v: View): Intent = tap(v).let { started()!! }
    private fun title(a: Activity) = a.findViewById<TextView>(R.id.tv_title).text.toString()
    /**
     * Rows that are off screen have no view holder, so the list is scrolled first and given 50 ms
     * to lay out before the holder is looked up.
     */
    private fun item(list: RecyclerView, pos: Int): View {
        list.scrollToPosition(pos)
        AppRun.later(50)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * Null until the ImageView holds a BitmapDrawable, which lets idleUntil keep polling.
     */
    private fun shownColor(s: Activity) = ((s.findViewById<android.widget.ImageView>(R.id.iv_show).drawable as? BitmapDrawable)
        ?.bitmap?.getPixel(0, 0))

    @Test
    fun infoRowsOpenTheirScreens() {
        val (_, mine) = Mine.mineTab()
        val b = mine.binding

        val hire = row(b.llZhaopin)
        assertEquals(ShowImageActivity::class.java.name, hire.component?.className)
        // The hire row passes its image address in key_url rather than asking the server.
        assertEquals("https://www.jobsite.example/mp/img/postImage.png", hire.getStringExtra("key_url"))
        assertEquals("我要招人", title(AppRun.open<ShowImageActivity>(hire)))

        for ((v, name) in listOf(b.llCooperate to "商务合作", b.tvSchool to "校招日报")) {
            val screen = AppRun.open<ShowImageActivity>(row(v))
            assertEquals(name, title(screen))
            // Waits for the loaded image's top-left pixel to match; the screen must stay open once
            // the image is in place.
            assertTrue(AppRun.idleUntil { shownColor(screen) == 0xFFF2994A.toInt() })  // banner-a, type 2's first image
            AppRun.show(screen, "image-$name")
            assertFalse(screen.isFinishing)
        }

        for ((v, page) in listOf(b.llTest to ("职业评测" to "https://careertest.example/gd7.html"),
                b.llPrivacy to ("应届生招聘隐私协议" to "https://www.jobsite.example/xyzp-agreement.html"))) {
            val web = AppRun.open<WebViewActivity>(row(v))
            assertEquals(page.first, title(web))
            // Each web row opens WebViewActivity with its own title, and the WebView loads that
            // row's address.
            assertEquals(page.second, shadowOf(web.binding.webView).lastLoadedUrl)
        }

        val baike = AppRun.open<Activity>(row(b.tvFindjob))
        val entries = baike.findViewById<RecyclerView>(R.id.rv_list)
        // Ten entries; index 9 is the tenth, so it opens the tenth title and content strings.
        assertEquals(10, entries.adapter!!.itemCount)
        item(entries, 9).performClick()
        val article = AppRun.next<InterviewActivity>()!!
        assertEquals(listOf(app.getString(R.string.str_baike_title10), app.getString(R.string.str_baike_content10)),
            AppRun.texts(article))

        val news = AppRun.open<Activity>(row(b.tvSchoolinfo))
        val items = news.findViewById<RecyclerView>(R.id.tabList)
        // Five items; index 4 opens the fifth news item, whose detail string is loaded as the
        // page's address.
        assertEquals(5, items.adapter!!.itemCount)
        item(items, 4).performClick()
        val detail = AppRun.next<WebViewActivity>()!!
        assertEquals(app.getString(R.string.str_news_title5), title(detail))
        assertEquals(app.getString(R.string.str_news_detail5), shadowOf(detail.binding.webView).lastLoadedUrl)

        val guide = AppRun.open<Activity>(row(b.tvCourse))
        assertEquals("防骗指南", title(guide))
        // The guide shows its title and at least one more text.
        assertTrue(AppRun.texts(guide).size > 1)
    }

    @Test
    fun noImageClosesTheScreen() {
        // Nothing listens on port 1, so the connection is refused at once.
        AppConfig.serverUrl = "http://127.0.0.1:1/"  // the image request fails
        // Without key_url and with key_is_remote true, the image has to come from the server, and
        // when that fails the screen closes.
        val screen = AppRun.open<ShowImageActivity>(Intent(app, ShowImageActivity::class.java)
            .putExtra("key_title", "商务合作").putExtra("key_is_remote", true))
        assertTrue(AppRun.idleUntil { screen.isFinishing })
    }
}
