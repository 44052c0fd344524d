/*
 * Drives the home job list, the city and post choice screens, job details and feed ads in the list
 * against the test server that AppRun.useServer selects before each test. Helpers open screens
 * through AppRun and follow the intents the app started. They walk view trees for visible text and
 * poll with AppRun.idleUntil and AppRun.later until adapters hold an expected number of rows. Some
 * state outlives a single test: EventBus subscribers, ClickFilter's static last-click time,
 * AppConfig.serverUrl and the saved login. Each is put back by @Before, @After, a helper or a
 * finally block. Most tests start from openMain, which waits until both home pages hold ten jobs
 * before any filter or paging step.
 */
package com.template.jzzp

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.config.AdConfigManager
import app.ad.core.SdkManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrolia.yjszp.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.template.app.AppRun
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.entity.ADItemBean
import com.template.commonlibrary.entity.HomeTabPageItemBean
import com.template.commonlibrary.entity.JobEvent
import com.template.commonlibrary.entity.LocationEvent
import com.template.commonlibrary.entity.LoginInfoBean
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.ClickFilter
import com.template.commonlibrary.utils.ShareFileUtils
import com.template.commonlibrary.viewmodel.MineViewModel
import com.template.jzzp.activity.CitySelectActivity
import com.template.jzzp.activity.JobDetailActivity
import com.template.jzzp.activity.JobSelectActivity
import com.template.jzzp.activity.MainActivity
import com.template.jzzp.activity.WebViewActivity
import com.template.jzzp.activity.mine.FeedbackActivity
import com.template.jzzp.activity.mine.LoginActivity
import com.template.jzzp.adapter.TabPagerAdapter
import com.template.jzzp.fragment.HomeFragment
import com.template.jzzp.fragment.HomeTabFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The device's geocoder for the location test: every position is in 深圳市 (one answer for every Geocoder). */
@Implements(Geocoder::class)
class CityGeocoder {
    /**
     * Returns one Address whatever maxResults asks for, echoing the requested coordinates, so any
     * lookup resolves to the same locality. The location test then expects that name shown without
     * its final 市.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { locality = "深圳市"; this.latitude = latitude; this.longitude = longitude })
}

/** Issue 10: the home job list, its filters, city and post choice, job details, feed ads in the list. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * A computed getter, so each access reads the application Robolectric made for the current
     * test rather than one cached from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Catches the events the choice screens post. */
    class Events {
        // Records events in arrival order so a test can compare the whole list with assertEquals,
        // which depends on the event types' equals.
        val got = mutableListOf<Any>()
        @Subscribe fun on(e: LocationEvent) { got += e }
        @Subscribe fun on(e: JobEvent) { got += e }
    }

    @Before
    fun start() {
        // Restores the server address, since some tests point AppConfig.serverUrl at an
        // unreachable port.
        AppRun.useServer()
    }

    /** EventBus and its subscribers outlive each test's application in this JVM. */
    @After
    fun end() {
        // Reads EventBus's private typesBySubscriber map to find every registered subscriber,
        // including ones the app registered itself.
        val bus = EventBus.getDefault()
        val subs = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>
        // The keys are copied into a list first because unregister removes entries from that same
        // map while it is being walked.
        subs.keys.toList().forEach { bus.unregister(it) }
    }

    /** A tap through the app's debounce (ClickFilter counts wall-clock time across screens). */
    private fun tap(v: View) {
        // Setting the static last-click time to 0 makes every tap look long after the previous
        // one, so the debounce never swallows it. AppRun.later(20) then lets posted work run.
        ClickFilter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        v.performClick()
        AppRun.later(20)
    }

    /**
     * Advances 1 ms, then walks the latest toast's custom view and returns its first non-empty
     * text. Gives null when there is no toast or its view is not a ViewGroup.
     */
    private fun toast(): String? = AppRun.later(1).let { ShadowToast.getLatestToast()?.view as? ViewGroup }?.let { v ->
        views(v).mapNotNull { (it as? TextView)?.text?.toString() }.firstOrNull { it.isNotEmpty() } }

    /** The screen [type] the app started (skipping others, such as a hot-start splash). */
    private fun started(type: Class<*>): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }

    /**
     * Relies on started, which drains the started-activity queue up to the first intent for type.
     * Intents before it are dropped, and an empty queue makes first throw NoSuchElementException.
     */
    private fun <T : Activity> follow(type: Class<T>): T = AppRun.open(started(type))

    /**
     * Pre-order, depth-first list that starts with v itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Keeps only shown TextViews, which includes subclasses such as buttons, and only non-blank
     * text, trimmed.
     */
    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString().trim() }

    /** The row at [pos], scrolled into view. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // scrollToPosition only requests a layout. The 30 ms step lets it run before the holder is
        // read, and !! fails the test if the row is still not bound.
        rv.scrollToPosition(pos)
        AppRun.later(30)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun tabs(main: MainActivity): List<HomeTabFragment> {
        // Index 0 is the page the tests call recent and index 1 the one they call closing.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val pager = home.binding.viewPager.adapter as TabPagerAdapter
        return (0..1).map { pager.getItem(it) as HomeTabFragment }
    }

    /**
     * The filter bar views (tvArea, tvType, tvReset) live on this binding.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().binding

    /**
     * The adapter data mixes ad items with jobs. jobs keeps only job beans, so row counts never
     * include ads.
     */
    private fun data(tab: HomeTabFragment) = (tab.binding.tabList.adapter as BaseBinderAdapter).data
    private fun jobs(tab: HomeTabFragment) = data(tab).filterIsInstance<HomeTabPageItemBean>()

    private fun openMain(): Pair<MainActivity, List<HomeTabFragment>> {
        val main = AppRun.open<MainActivity>(Intent(app, MainActivity::class.java))
        val tabs = tabs(main)
        // Ten is the unfiltered first page, as the later checks show: 10 after reset, 12 after one
        // load-more.
        assertTrue(AppRun.idleUntil { tabs.all { jobs(it).size == 10 } })
        return main to tabs
    }

    /**
     * Each poll advances 20 ms, and both pages must reach the same count.
     */
    private fun reloaded(tabs: List<HomeTabFragment>, rows: Int) =
        assertTrue("both pages with $rows rows", AppRun.idleUntil { AppRun.later(20); tabs.all { jobs(it).size == rows } })

    private fun citySelect(): CitySelectActivity {
        val city = follow(CitySelectActivity::class.java)
        // Waits for the ten city rows without asserting it, then gives 30 ms for layout.
        AppRun.idleUntil { (city.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 10 }
        AppRun.later(30)
        return city
    }

    private fun jobSelect(intent: Intent = Intent(app, JobSelectActivity::class.java)): JobSelectActivity {
        val jobs = AppRun.open<JobSelectActivity>(intent)
        // Five post types make a full load. The default intent opens the screen directly, while
        // callers may pass the intent the home bar started.
        assertTrue(AppRun.idleUntil { (jobs.binding.rvList.adapter as BaseQuickAdapter<*, *>).data.size == 5 })
        AppRun.later(30)
        return jobs
    }

    /**
     * Job 1011 loads and job 9999 fails, as the tests below show.
     */
    private fun detail(id: String) =
        AppRun.open<JobDetailActivity>(Intent(app, JobDetailActivity::class.java).putExtra("key_job_id", id))

    @Test
    fun homeListPagesRefreshRowsAndLogo() {
        val (main, tabs) = openMain()
        val (recent, closing) = tabs
        val first = row(recent.binding.tabList, 0)
        println("row 0: ${texts(first)}")
        // Row texts include the title, tags, field, city, company, company type and update label.
        assertTrue(texts(first).containsAll(listOf("渠道销售经理", "热招", "本科及以上", "销售", "广州市", "华拓工业", "外资企业", "更新时间：2026-12-05")))
        val logo = first.findViewById<ImageView>(R.id.iv_company)
        // The logo counts as loaded only once it holds a bitmap not created from a resource id, so
        // a placeholder drawable does not pass.
        assertTrue(AppRun.idleUntil { AppRun.later(20); (logo.drawable as? BitmapDrawable)?.bitmap != null && shadowOf(logo.drawable).createdFromResId <= 0 })
        assertEquals("大客户销售代表", jobs(closing)[0].jobTitle)

        val refresh = recent.binding.refreshLayout
        println("logo: ${(logo.drawable as BitmapDrawable).bitmap.let { "${it.width}x${it.height}" }}")
        // each pull waits until the previous one has settled, as a finger would
        val idle = { assertTrue(AppRun.idleUntil { AppRun.later(100); refresh.state == RefreshState.None }) }
        AppConfig.serverUrl = "http://127.0.0.1:1/"  // a load-more that fails: the next one asks for the same page
        refresh.autoLoadMore()
        idle()
        AppRun.useServer()
        // Two more rows arrive, ten plus two, so the failed load-more above did not advance the
        // page counter.
        refresh.autoLoadMore()
        reloadedOne(recent, 12)
        assertEquals("测试开发工程师", jobs(recent).last().jobTitle)
        idle()
        // A refresh goes back to the first page, 10 rows, and the next load-more yields 12 again,
        // so paging restarted.
        refresh.autoRefresh()
        reloadedOne(recent, 10)
        idle()
        refresh.autoLoadMore()
        reloadedOne(recent, 12)
        AppRun.show(main, "home-list")
    }

    /**
     * Like reloaded but for one page, polling in 100 ms steps.
     */
    private fun reloadedOne(tab: HomeTabFragment, rows: Int) =
        assertTrue("$rows rows", AppRun.idleUntil { AppRun.later(100); jobs(tab).size == rows })

    @Test
    fun filtersReloadBothPagesAndReset() {
        val (main, tabs) = openMain()
        val bar = home(main)
        tap(bar.tvArea)
        val city = citySelect()
        // Row 2 is 广州市 in the letter-ordered list (北京市, 成都市, 广州市, …). Picking it closes the
        // screen, sets the bar label and filters both pages to 3 rows in that city.
        tap(row(city.binding.recyclerView, 2))
        assertTrue(city.isFinishing)
        assertEquals("广州市", bar.tvArea.text.toString())
        reloaded(tabs, 3)
        assertTrue(tabs.flatMap { jobs(it) }.all { it.city == "广州市" })

        tap(bar.tvType)
        // Opens the exact intent the bar started. Picking row 0 (技术) and submitting leaves one row
        // per page.
        val posts = jobSelect(started(JobSelectActivity::class.java))
        tap(row(posts.binding.rvList, 0))
        tap(posts.binding.tvSubmit)
        assertTrue(posts.isFinishing)
        assertEquals("技术", bar.tvType.text.toString())
        reloaded(tabs, 1)
        assertEquals(listOf("测试开发工程师", "测试开发工程师"), tabs.map { jobs(it)[0].jobTitle })

        // Reset puts back both placeholder labels and the unfiltered ten rows.
        tap(bar.tvReset)
        assertEquals(listOf("城市", "职能"), listOf(bar.tvArea.text.toString(), bar.tvType.text.toString()))
        reloaded(tabs, 10)

        tap(bar.tvArea)
        // The hot grid's short name is sent with 市 added, which is why every row then has city
        // 深圳市.
        tap(row(citySelect().binding.rvList, 1))  // hot city 深圳: the filter sends 深圳市
        reloaded(tabs, 3)
        assertTrue(tabs.flatMap { jobs(it) }.all { it.city == "深圳市" })

        tap(bar.tvArea)
        val again = citySelect()
        tap(row(again.binding.rvList, 5))  // hot city 杭州
        // No jobs match, so each page shows its empty view with the 暂无数据 text instead of rows.
        reloaded(tabs, 0)
        assertTrue(tabs.all { it.binding.nodataLl.isShown && texts(it.binding.nodataLl).contains("暂无数据") })
    }

    /** After a rotation the pagers hold the pages they restored: reset and a tap on Home reach those. */
    @Test
    fun restoredHomeResetsAndReloadsItsShownPages() {
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        AppRun.later(500)
        // recreate rebuilds the activity as a configuration change would, after 500 ms for the
        // first load.
        val main = screen.recreate().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Taken from the child fragment manager, not the pager adapter, because these restored
        // instances are the ones on screen.
        val tabs = home.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>()
        assertEquals(2, tabs.size)
        reloaded(tabs, 10)
        // Posted directly, as the city screen would post it. 广州 filters both pages to 3 rows.
        EventBus.getDefault().post(LocationEvent("广州"))
        reloaded(tabs, 3)
        tap(home.binding.tvReset)
        reloaded(tabs, 10)

        var reloads = 0
        // AdapterDataObserver.onChanged only fires for notifyDataSetChanged, so the counter sees
        // full reloads of the tabType 1 page, not range updates.
        tabs.first { it.arguments?.getInt("tabType") == 1 }.binding.tabList.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloads++ }
        })
        // A tap on the Home bottom item must reload that page.
        main.findViewById<View>(R.id.item_tab_home).performClick()
        assertTrue(AppRun.idleUntil { AppRun.later(20); reloads > 0 })
    }

    @Test
    fun cityListLettersHotGridSearchAndPick() {
        val events = Events().also { EventBus.getDefault().register(it) }
        val city = AppRun.open<CitySelectActivity>(Intent(app, CitySelectActivity::class.java))
        val b = city.binding
        assertTrue(AppRun.idleUntil { (b.recyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 10 })
        AppRun.later(30)
        // Only the first city of each letter shows the letter header, so 深圳市 and 苏州市 after 上海市
        // come back without one.
        val list = (0 until 10).map { texts(row(b.recyclerView, it)) }
        println("city list: $list")
        assertEquals(listOf(listOf("B", "北京市"), listOf("C", "成都市"), listOf("G", "广州市"), listOf("H", "杭州市"), listOf("N", "南京市"),
            listOf("S", "上海市"), listOf("深圳市"), listOf("苏州市"), listOf("W", "武汉市"), listOf("X", "西安市")), list)

        b.recyclerView.scrollToPosition(0)
        AppRun.later(30)
        val side = b.sideLetterBar
        fun touch(letter: Int) {
            // The side bar splits its height into 27 equal slots and the touch lands mid-slot. For
            // S, index 18, y is height × 18.5 / 27.
            val y = side.height * (letter + 0.5f) / 27
            side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, side.width / 2f, y, 0))
            side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, side.width / 2f, y, 0))
        }
        val lm = b.recyclerView.layoutManager as LinearLayoutManager
        touch('S' - 'A')
        AppRun.later(30)
        // Row 5 is 上海市, the first S city.
        assertEquals(5, lm.findFirstVisibleItemPosition())
        assertTrue(b.tvLetter.isShown && b.tvLetter.text == "S")
        // At 300 ms after the touch the letter overlay is still shown, and by 500 ms it is hidden,
        // so its hide delay falls between the two.
        AppRun.later(270)
        assertTrue(b.tvLetter.isShown)
        AppRun.later(200)
        assertFalse(b.tvLetter.isShown)
        // A has no cities: the overlay shows A but the list stays at row 5.
        touch(0)
        AppRun.later(30)
        assertTrue(b.tvLetter.isShown && b.tvLetter.text == "A")
        assertEquals(5, lm.findFirstVisibleItemPosition())

        assertEquals(4, (b.rvList.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("广州", "深圳", "佛山", "成都"), (0 until 4).flatMap { texts(b.rvList.getChildAt(it)) })

        // Typing 州 shows the search list with every name containing it, in list order.
        b.etCity.setText("州")
        AppRun.later(30)
        assertTrue(b.recyFilter.isShown)
        assertEquals(listOf("广州市", "杭州市", "苏州市"), (0 until 3).flatMap { texts(row(b.recyFilter, it)) })
        // The second match, 杭州市, is saved, posted once as a LocationEvent and closes the screen.
        tap(row(b.recyFilter, 1))
        assertEquals("杭州市", ShareFileUtils.getSavedCity())
        assertEquals(listOf<Any>(LocationEvent("杭州市")), events.got)
        assertTrue(city.isFinishing)

        val hot = AppRun.open<CitySelectActivity>(Intent(app, CitySelectActivity::class.java))
        // A hot-grid pick saves and posts the short name without 市.
        tap(row(hot.binding.rvList, 1))
        assertEquals("深圳", ShareFileUtils.getSavedCity())
        assertEquals(LocationEvent("深圳"), events.got.last())
        assertTrue(hot.isFinishing)
    }

    @Test
    @Config(shadows = [CityGeocoder::class])
    fun locationGrantedShowsCityWithoutSuffix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = Robolectric.buildActivity(CitySelectActivity::class.java, Intent(app, CitySelectActivity::class.java)).setup()
        val city = screen.get()
        val label = city.binding.tvLocation
        // With permission granted the label shows a locating message and the permission tips stay
        // hidden.
        assertEquals("定位中...", label.text.toString())
        assertFalse(city.binding.flLocationTips.isShown)
        tap(label)  // no city yet: asks again, with the one listener
        // The repeat request left exactly one location listener registered.
        assertEquals(1, shadowOf(lm).locationUpdateListeners.size)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.54; longitude = 114.06; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        AppRun.later(30)
        // The geocoder's 深圳市 is shown as 深圳.
        assertEquals("深圳", label.text.toString())
        // Once a city is known, tapping the label saves it and closes the screen.
        tap(label)
        assertEquals("深圳", ShareFileUtils.getSavedCity())
        assertTrue(city.isFinishing)
        screen.pause().stop().destroy()
        // Destroying the screen removes its location listener.
        assertEquals(0, shadowOf(lm).locationUpdateListeners.size)
    }

    @Test
    fun locationWithoutPermissionShowsTipsThenDenial() {
        val city = AppRun.open<CitySelectActivity>(Intent(app, CitySelectActivity::class.java))
        val tips = city.binding.flLocationTips
        // Without permission the tips banner is shown while the system request is made through a
        // helper activity.
        assertTrue(tips.isShown)
        assertTrue(texts(tips).contains("需要获取位置权限，用于定位您所在的城市"))
        // The permission request runs in a helper activity that the app starts, found here by
        // class name.
        val ask = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component!!.className.contains("UtilsTransActivity") }
        val trans = AppRun.open<Activity>(ask)
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Feeds both denials straight into the helper with request code 1, standing in for the
        // system dialog.
        trans.onRequestPermissionsResult(1, perms, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        AppRun.later(30)
        assertFalse(tips.isShown)
        // After the denial the tips hide and the label asks the user to enable the permission.
        assertEquals("未开启定位权限，点击去开启", city.binding.tvLocation.text.toString())
    }

    @Test
    fun jobSelectGridToggleSubmitAndClear() {
        val events = Events().also { EventBus.getDefault().register(it) }
        val jobs = jobSelect()
        val rv = jobs.binding.rvList
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("技术", "产品", "运营", "设计", "销售"), (0 until 5).flatMap { texts(row(rv, it)) })
        // Submitting with nothing selected only toasts; the screen stays open.
        tap(jobs.binding.tvSubmit)
        assertEquals("请至少选择一个意向岗位", toast())
        assertFalse(jobs.isFinishing)
        // A second tap on the same row deselects it.
        tap(row(rv, 0))
        assertTrue(row(rv, 0).isSelected)
        tap(row(rv, 0))
        assertFalse(row(rv, 0).isSelected)
        tap(row(rv, 1))
        tap(row(rv, 3))
        tap(jobs.binding.tvSubmit)
        // Rows 1 and 3 post one JobEvent with their names in row order, then the screen closes.
        assertEquals(listOf<Any>(JobEvent(listOf("产品", "设计"))), events.got)
        assertTrue(jobs.isFinishing)

        val clear = jobSelect()
        // Clear posts a JobEvent with null, the reset value, and closes.
        tap(clear.binding.tvClear)
        assertEquals(JobEvent(null), events.got.last())
        assertTrue(clear.isFinishing)
    }

    @Test
    fun jobSelectFailedLoadToastsAndCloses() {
        AppConfig.serverUrl = "http://127.0.0.1:1/"
        val jobs = AppRun.open<JobSelectActivity>(Intent(app, JobSelectActivity::class.java))
        // A failed load of post types closes the screen with a toast.
        assertTrue(AppRun.idleUntil { jobs.isFinishing })
        assertEquals("职位类型获取失败，请稍后再试", toast())
    }

    @Test
    fun detailFromRowShowsFieldsAndLinks() {
        val (_, tabs) = openMain()
        tap(row(tabs[0].binding.tabList, 0))
        val intent = started(JobDetailActivity::class.java)
        // The first recent row carries job id 1011 to the detail screen.
        assertEquals("1011", intent.getStringExtra("key_job_id"))
        val detail = AppRun.open<JobDetailActivity>(intent)
        val b = detail.binding
        assertTrue(AppRun.idleUntil { b.tvJobtitle.text.isNotEmpty() })
        AppRun.show(detail, "job-detail")
        assertEquals(listOf("渠道销售经理", "外资企业  本科及以上  制造业", "更新时间：2026-12-05", "2026-12-01", "2027-02-15", "2026-06", "2027-06", "销售", "广州市"),
            listOf(b.tvJobtitle, b.tvDesc, b.tvUpdateDate, b.tvStart, b.tvEnd, b.tvInner, b.tvOutter, b.tvPost, b.tvArea).map { it.text.toString() })
        // The announcement text is rendered to a Spanned rather than set as plain text.
        assertTrue(b.tvAnnounce.text is Spanned)
        assertEquals("负责渠道拓展与维护。", b.tvAnnounce.text.toString().trim())

        // The announce-detail link opens a web view with a title and the job's URL.
        tap(b.tvAnnounceDetail)
        val web = started(WebViewActivity::class.java)
        assertEquals("公告原文", web.getStringExtra("title"))
        assertEquals("http://jobs.example.com/huatuo/1011", web.getStringExtra("url"))

        val source = b.tvSource.text as Spanned
        // single fails unless the source line has exactly one ClickableSpan.
        val link = source.getSpans(0, source.length, ClickableSpan::class.java).single()
        assertEquals("联系我们", source.substring(source.getSpanStart(link), source.getSpanEnd(link)))
        // link.onClick bypasses tap, so the debounce is cleared by hand.
        ClickFilter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        link.onClick(b.tvSource)
        started(FeedbackActivity::class.java)

        // Posts an empty bean into the activity-scoped MineViewModel. The test relies on the
        // screen observing this same instance.
        ViewModelProvider(detail)[MineViewModel::class.java].jobDetailLiveData.postValue(HomeTabPageItemBean())
        AppRun.later(30)
        // Eight empty fields fall back to the 暂无 placeholder, and the announce-detail link is
        // hidden.
        assertEquals(8, AppRun.texts(detail).count { it == "暂无" })
        assertEquals(View.GONE, b.tvAnnounceDetail.visibility)
    }

    @Test
    fun detailFailedLoadToastsAndCloses() {
        val detail = detail("9999")
        assertTrue(AppRun.idleUntil { detail.isFinishing })
        assertEquals("职位详情获取失败，请稍候重试", toast())
    }

    @Test
    fun copyDeliveryNeedsLoginThenCopies() {
        // Starts logged out, so the first submit must open the login screen instead of the dialog.
        UserManager.clearLoginInfo()
        val detail = detail("1011")
        assertTrue(AppRun.idleUntil { detail.binding.tvJobtitle.text.isNotEmpty() })
        tap(detail.binding.tvSubmit)
        started(LoginActivity::class.java)
        try {
            UserManager.saveLoginInfo(LoginInfoBean().apply { token = "token-10" })
            tap(detail.binding.tvSubmit)
            val dialog = ShadowDialog.getLatestDialog()
            println("copy dialog: ${AppRun.texts(detail)}")
            assertTrue(AppRun.texts(detail).containsAll(listOf("投递地址", "sales@huatuo.example.com", "取消", "复制")))
            // tv_agree is the dialog's copy button. It puts the delivery address on the clipboard
            // and toasts.
            tap(dialog.findViewById(R.id.tv_agree))
            val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
            assertEquals("sales@huatuo.example.com", clip.getItemAt(0).text.toString())
            assertEquals("已复制到粘贴板", toast())
        } finally {
            // Clears the login even when an assertion fails, so later tests start logged out.
            UserManager.clearLoginInfo()
        }
    }

    @Test
    fun feedAdRowAfterFiveJobs() {
        // The ad config must know the jz_home_bottom position before the list loads, or no ad rows
        // are inserted.
        SdkManager.getInstance().init()
        assertTrue(AppRun.idleUntil { AdConfigManager.getInstance().getAdByPosition("jz_home_bottom") != null })
        val (_, tabs) = openMain()
        val rv = tabs[0].binding.tabList
        var i = 0
        // Binds every row in turn, then returns to the top.
        while (i < data(tabs[0]).size) row(rv, i++)
        row(rv, 0)
        // Any item that is neither a job nor an ADItemBean makes the cast throw.
        val ids = data(tabs[0]).map { (it as? HomeTabPageItemBean)?.id ?: (it as ADItemBean).let { "AD" } }
        // An ad follows every five jobs: 10 jobs give ads at positions 5 and 11.
        assertEquals("1011,1007,1003,1005,1001,AD,1004,1008,1002,1009,1010,AD", ids.joinToString(","))
        val ad = row(rv, 5)
        // The ad view fills its container asynchronously, so the test polls until it shows text.
        assertTrue(AppRun.idleUntil { AppRun.later(50); texts(ad.findViewById(R.id.ad_container)).isNotEmpty() })
        assertEquals(listOf("优量汇广告 gdt-tpl-home", "×"), texts(ad.findViewById(R.id.ad_container)))
    }
}
