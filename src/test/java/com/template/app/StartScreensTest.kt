/*
 * Drives the splash, main, web, social, interview and guide screens through taps, back presses and
 * key events, then asserts what they show and which intents they start. Each screen is opened
 * through AppRun, and posted work runs only when AppRun.later moves the main looper's clock, so
 * the delays between a tap and its check are part of what is tested. started() pops the
 * application's queue of started intents, so every check takes exactly the intent the step before
 * it produced. State that outlives one test's application is reset in start().
 */
package com.template.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.storage.KeyValueStore
import com.flyco.tablayout.SlidingTabLayout
import com.garrolia.yjszp.R
import com.template.commonlibrary.utils.ClickFilter
import com.template.jzzp.activity.InterviewActivity
import com.template.jzzp.activity.MainActivity
import com.template.jzzp.activity.WebViewActivity
import com.template.jzzp.fragment.SocialFragment
import com.template.jzzp.fragment.SocialTabInterviewFragment
import com.template.jzzp.fragment.SocialTabQuestionFragment
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** Issue 9: splash and agreement, main tabs, web pages, the social tab, interview and guide screens. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    /**
     * These are getters rather than stored values because the test application is replaced for
     * each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    /**
     * The link colour: checkLinks expects a ForegroundColorSpan of exactly this colour over each
     * link.
     */
    private val green get() = app.getColor(R.color.color_62BF99)

    @Before
    fun start() {
        // Points AppConfig at the local BackendServer before any screen opens.
        AppRun.useServer()
        // ClickFilter's static last-tap time outlives each test's application in this JVM: start it
        // as a fresh process does.
        ClickFilter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    /** The text of the latest toast: ToastUtils shows its own view, so read the text view in it. */
    private fun toast(): String? = AppRun.later(1).let { ShadowToast.getLatestToast()?.view as? ViewGroup }?.let { v ->
        (0 until v.childCount).mapNotNull { (v.getChildAt(it) as? TextView)?.text?.toString() }.firstOrNull { it.isNotEmpty() } }

    /** Umeng (the served SDK) is up. */
    private fun analytics() = UMConfigure.isInit

    /**
     * Each call removes one intent from the queue; null means nothing further was started.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The view type is taken from the call site, so a wrong type fails only where the result is
     * used.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /** A keyboard user's Enter on the link [start, end): through the TextView's LinkMovementMethod.
     *  (A touch cannot be aimed here: the host's text layout gives CJK characters no width.) */
    private fun enterOnLink(tv: TextView, start: Int, end: Int) {
        // LinkMovementMethod clicks on Enter only when the selection covers exactly one
        // ClickableSpan, which is why the exact range of one link is selected.
        Selection.setSelection(tv.text as Spannable, start, end)
        tv.movementMethod.onKeyDown(tv, tv.text as Spannable, KeyEvent.KEYCODE_ENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /** ClickFilter (the debounce of the app's taps) counts wall-clock time, not the looper's. */
    private fun pause() = Thread.sleep(550)

    /** Both links of the shown agreement text: coloured, and a tap opens WebViewActivity with title and address. */
    private fun checkLinks(splash: Activity) {
        val tv = splash.v<TextView>(R.id.tv_agreement_content)
        val text = tv.text as Spanned
        // Sorted by start so the first span pairs with the first entry of pages.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, links.size)
        val pages = listOf("用户协议" to "https://docs.example/user.html", "隐私协议" to "https://docs.example/agreement.html")
        links.zip(pages).forEach { (link, page) ->
            val (s, e) = text.getSpanStart(link) to text.getSpanEnd(link)
            assertEquals("《应届生招聘${page.first}》", text.substring(s, e))
            assertTrue(text.getSpans(s, e, ForegroundColorSpan::class.java).any {
                // The colour span must cover exactly the link's range; a span that is wider or
                // narrower does not count.
                it.foregroundColor == green && text.getSpanStart(it) == s && text.getSpanEnd(it) == e })
            enterOnLink(tv, s, e)
            val web = started()!!
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            // The title extra is the link text without its brackets.
            assertEquals("应届生招聘${page.first}", web.getStringExtra("title"))
            assertEquals(page.second, web.getStringExtra("url"))
        }
    }

    @Test
    fun splashFirstStartAgreeThenLaterStartsGoStraightToMain() {
        // The SDK's init flag is static and can survive an earlier test, so it is cleared to show
        // that agreeing is what starts analytics.
        UMConfigure.isInit = false
        val splash = AppRun.open<Activity>(launcher)
        assertFalse(analytics())
        AppRun.later(100)
        AppRun.show(splash, "splash-first")
        assertTrue(splash.v<View>(R.id.dialog_permission).isShown)
        assertTrue(AppRun.texts(splash).any { it.startsWith("尊敬的用户，欢迎使用应届生招聘") })
        checkLinks(splash)
        splash.v<View>(R.id.tv_agree).performClick()
        assertFalse(splash.v<View>(R.id.dialog_permission).isShown)
        // Agreeing is stored under agree_agreement, which the later starts below read.
        assertTrue(KeyValueStore.getBoolean("agree_agreement"))
        assertTrue(analytics())
        // 900 ms after agreeing nothing has started, yet by 1100 ms MainActivity has, so the delay
        // falls between those two values.
        AppRun.later(900)
        assertNull(started())
        AppRun.later(200)
        // The splash finishes itself as it hands over to MainActivity.
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(splash.isFinishing)

        // Later starts: no dialog, MainActivity after the delay; a start that only brings the task
        // back to the front closes at once.
        val again = AppRun.open<Activity>(launcher)
        // Once the stored agreement is set, the dialog stays hidden and only the 1100 ms wait
        // leads to MainActivity.
        assertFalse(again.v<View>(R.id.dialog_permission).isShown)
        AppRun.later(1100)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        // A copy of the launcher intent with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes during setup.
        val front = AppRun.open<Activity>(Intent(launcher).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
        assertTrue(front.isFinishing)
    }

    @Test
    fun splashDeclineShowsNoticeThenLeaves() {
        val splash = AppRun.open<Activity>(launcher)
        AppRun.later(100)
        // Back is ignored while the agreement dialog is up.
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        // Cancel swaps the dialog's text for the notice; the notice carries the same two links,
        // which checkLinks checks again.
        splash.v<View>(R.id.tv_cancel).performClick()
        AppRun.later(100)
        AppRun.show(splash, "splash-declined")
        assertEquals("温馨提示", splash.v<TextView>(R.id.tv_title).text.toString())
        assertTrue(splash.v<TextView>(R.id.tv_agreement_content).text.startsWith("进入应用前，你需先同意《应届生招聘用户协议》"))
        checkLinks(splash)
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        // System.exit would end the test JVM, so this manager turns it into a SecurityException;
        // the empty checkPermission allows everything else.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // On the notice, cancel exits with status 0; fail() runs only if no exit was
            // attempted.
            splash.v<View>(R.id.tv_cancel).performClick()
            fail("退出应用 did not exit")
        } catch (e: SecurityException) {
            assertEquals("exit 0", e.message)
        } finally {
            // Removing the manager in finally keeps the tests that follow under normal exit rules.
            System.setSecurityManager(null)
        }
        assertTrue(splash.isFinishing)
        assertFalse(KeyValueStore.getBoolean("agree_agreement"))
    }

    private fun openMain(): MainActivity {
        // Opens MainActivity directly, skipping the splash; 500 ms lets its posted setup run.
        val main = AppRun.open<MainActivity>(Intent(app, MainActivity::class.java))
        AppRun.later(500)
        return main
    }

    private fun tab(main: MainActivity, id: Int) {
        main.v<View>(id).performClick()
        AppRun.later(100)
    }

    @Test
    fun mainTabsAndBack() {
        val main = openMain()
        val pager = main.v<ViewPager2>(R.id.vp_main)
        // Three pages with swiping turned off, so only the tab buttons change the page.
        assertEquals(3, pager.adapter!!.itemCount)
        assertFalse(pager.isUserInputEnabled)
        tab(main, R.id.item_tab_social)
        assertEquals(1, pager.currentItem)
        AppRun.show(main, "main-social")
        tab(main, R.id.item_tab_mine)
        assertEquals(2, pager.currentItem)
        tab(main, R.id.item_tab_home)
        assertEquals(0, pager.currentItem)
        var reloads = 0
        // Registered only after the first return to home, so onChanged counts just the reload that
        // a second tap on home causes.
        main.v<RecyclerView>(R.id.tabList).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloads++ }
        })
        tab(main, R.id.item_tab_home)
        assertEquals(0, pager.currentItem)
        // idleUntil because the reload can wait on a reply from the server.
        assertTrue(AppRun.idleUntil { reloads > 0 }) // tapping home again reloads the list

        main.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        assertFalse(main.isFinishing)
        // The back window is shorter than 2100 ms, so this back press starts a new window with a
        // new toast instead of finishing.
        Thread.sleep(2100) // MainActivity counts wall-clock time
        // Cleared so that toast() reads the toast from the next back press, not the earlier one.
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        assertFalse(main.isFinishing)
        // The third press falls inside the window the second one opened, so the activity finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun webViewLoadsAddressAndHandsOffOtherSchemes() {
        val url = "https://docs.example/user.html"
        fun web(u: String?) = AppRun.open<WebViewActivity>(
            Intent(app, WebViewActivity::class.java).putExtra("title", "用户协议").putExtra("url", u))
        val page = web(url)
        val view = page.v<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        assertEquals("用户协议", page.v<TextView>(R.id.tv_title).text.toString())
        with(view.settings) {
            assertTrue(javaScriptEnabled && domStorageEnabled && useWideViewPort && loadWithOverviewMode && builtInZoomControls)
            assertEquals(100, textZoom)
        }
        // An empty or unparseable address closes the screen at once.
        assertTrue(web("").isFinishing)
        assertTrue(web("not an address").isFinishing)

        val client = shadowOf(view).webViewClient
        // false means the WebView loads the https link itself, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://docs.example/next.html"))
        assertNull(started())
        // A link with another scheme is handed off: an implicit ACTION_VIEW intent with BROWSABLE
        // and no component, open to any app.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/business/?t=1"))
        val other = started()!!
        assertEquals(Uri.parse("weixin://dl/business/?t=1"), other.data)
        assertTrue(other.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertNull(other.component)
        // No app takes the link: the page's own address goes to the browser.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" } })
        // The handoff fails, so the client falls back to the address the page was opened with.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/business/?t=2"))
        val browser = started()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse(url), browser.data)
    }

    @Test
    fun socialTabQuestionsAndInterviews() {
        val main = openMain()
        tab(main, R.id.item_tab_social)
        // single() also asserts that exactly one SocialFragment is attached.
        val social = main.supportFragmentManager.fragments.filterIsInstance<SocialFragment>().single()
        val strip = social.requireView().findViewById<SlidingTabLayout>(R.id.tabLayout)
        assertEquals(listOf("常见问题", "面经"), (0 until strip.tabCount).map { strip.getTitleView(it).text.toString() })
        val pager = social.requireView().findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)

        val questions = social.childFragmentManager.fragments.filterIsInstance<SocialTabQuestionFragment>().single()
        // getChildAt(0) is the first laid-out row, which here is the first question.
        val row = questions.requireView().findViewById<RecyclerView>(R.id.tabList).getChildAt(0)
        val answer = row.findViewById<TextView>(R.id.tv_answer)
        val arrow = row.findViewById<ImageView>(R.id.iv_arrow)
        assertEquals(app.getString(R.string.str_q1), row.findViewById<TextView>(R.id.tv_question).text.toString())
        assertFalse(answer.isShown)
        row.performClick()
        // 400 ms lets the expand animation finish before height and rotation are read.
        AppRun.later(400)
        AppRun.show(main, "social-question-open")
        assertTrue(answer.isShown && answer.height > 0)
        assertEquals(app.getString(R.string.str_ans1), answer.text.toString())
        assertEquals(180f, arrow.rotation)
        // The debounce lets the second tap through only after this wall-clock wait.
        pause()
        row.performClick()
        AppRun.later(400)
        assertFalse(answer.isShown)
        assertEquals(0f, arrow.rotation)

        (strip.getTitleView(1).parent as View).performClick()
        // 300 ms lets the pager's page change settle before currentItem is read.
        AppRun.later(300)
        assertEquals(1, pager.currentItem)
        val interviews = social.childFragmentManager.fragments.filterIsInstance<SocialTabInterviewFragment>().single()
        val first = interviews.requireView().findViewById<RecyclerView>(R.id.tabList).getChildAt(0)
        assertEquals(app.getString(R.string.str_interview_title1), first.findViewById<TextView>(R.id.tv_title).text.toString())
        first.performClick()
        val screen = AppRun.next<InterviewActivity>()!!
        AppRun.show(screen, "interview")
        // The interview screen shows exactly these two texts, title first, with no other text
        // views.
        assertEquals(listOf(app.getString(R.string.str_interview_title1), app.getString(R.string.str_interview_content1)),
            AppRun.texts(screen))
        pause()
        screen.v<View>(R.id.iv_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun fraudGuideFromMineShowsTitleAndText() {
        val main = openMain()
        tab(main, R.id.item_tab_mine)
        main.v<View>(R.id.tv_course).performClick()
        // The guide's activity type is not fixed here, so FragmentActivity is as far as the cast
        // goes.
        val guide = AppRun.next<FragmentActivity>()!!
        AppRun.show(guide, "fraud-guide")
        val texts = AppRun.texts(guide)
        // The screen's title is its first shown text, and body text follows it.
        assertEquals("防骗指南", texts.first())
        assertTrue(texts.size > 1)
        pause()
        guide.v<View>(R.id.iv_back).performClick()
        assertTrue(guide.isFinishing)
    }
}
