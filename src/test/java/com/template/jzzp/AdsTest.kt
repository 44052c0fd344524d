/*
 * Tests the ad stack: how AdConfigManager fetches, stores and clears its config, splash loading
 * through AdLoader with fallback between sources and timeouts, the hot-start splash, feed ad rows
 * in MainActivity, and the per-source factories. Each test points AppConfig.serverUrl at the
 * shared AppRun server, at this class's own HttpServer (whose reply is the answer field) or at
 * DOWN. It then starts SdkManager and waits until OkHttp has no running call. Events records
 * callback names in order, so tests assert the exact sequence of fail, loaded, show, click and
 * close. The server and its fields sit in the companion and are shared by every test in the class.
 */
package com.template.jzzp

import ad.template.platform.TemplateAdFactory
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.config.AdConfigManager
import app.ad.core.AdCallback
import app.ad.core.AdContainer
import app.ad.core.AdFactory
import app.ad.core.AdLoader
import app.ad.core.SdkManager
import app.ad.splash.SplashAdFactory
import app.storage.KeyValueStore
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.XAdNativeResponse
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garrolia.yjszp.R
import com.sun.net.httpserver.HttpServer
import com.template.app.AppRun
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.entity.ADItemBean
import com.template.commonlibrary.http.ApiRequest
import com.template.jzzp.activity.HotSplashActivity
import com.template.jzzp.ad.ADDataBean
import com.template.jzzp.ad.template.BaiduTemplateView
import com.template.jzzp.activity.MainActivity
import com.template.jzzp.activity.SplashActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

/** Issue 12 (ad config, splash, hot-start splash, feed ads, cold start) and issue 7's hot-start join. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    companion object {
        @Volatile var answer = ""
        /**
         * Body of the latest request, kept so a test can check what the app sent, such as the
         * saved city.
         */
        @Volatile var lastBody = ""

        /** A server of this test's own that answers advert/getAppAdvert with [answer]. */
        val own: HttpServer by lazy {
            // Port 0 lets the system pick a free port, read back later through address.port. The
            // server starts once, on first use.
            HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
                createContext("/") { ex ->
                    lastBody = ex.requestBody.readAllBytes().toString(Charsets.UTF_8)
                    val bytes = answer.toByteArray()
                    ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
                    // The length given is the byte count, which differs from the character count
                    // for non-ASCII answers.
                    ex.sendResponseHeaders(200, bytes.size.toLong())
                    ex.responseBody.use { it.write(bytes) }
                }
                start()
            }
        }
        /**
         * A request to port 1 on the loopback address fails when nothing listens there, and the
         * tests use this as a server that is down.
         */
        const val DOWN = "http://127.0.0.1:1/"
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val ads get() = AdConfigManager.getInstance()

    /** The app's ad start (SDKs, then the config) against [url]; waits for the answer. */
    private fun fetch(url: String) {
        // The URL is set before init so that the config request made during init goes to it.
        AppConfig.serverUrl = url
        SdkManager.getInstance().init()
        // Idles until OkHttp's dispatcher has no running call, so the config has arrived or failed
        // before any assertion.
        AppRun.idleUntil { ApiRequest.okHttpClient.dispatcher.runningCallsCount() == 0 }
    }

    private fun serve(body: String) {
        answer = body
        fetch("http://127.0.0.1:${own.address.port}/")
    }

    /** Serves a config with this splash list (and the template positions given). */
    private fun config(splash: String, template: String = "[]") = serve(
        JSONObject().put("code", 2000).put("data", JSONObject().put("id", "9").put("jsonData",
            """{"splash":{"position":"splash","adList":$splash},"template":$template}""")).toString()
    )

    /**
     * sortNum sets the fallback order. For example, sorts 3, 2 and 1 are tried from 1 upward.
     */
    private fun entry(sort: Int, source: String, id: String) =
        """{"sortNum":$sort,"supplierKey":"$source","advertKey":"$id"}"""

    /**
     * Reads the persisted config, where an empty string means none is stored.
     */
    private fun stored() = KeyValueStore.getString("key_ad_config", "")

    private class Events : AdCallback {
        val list = mutableListOf<String>()
        override fun onFail(reason: String) { list += "fail" }
        override fun onLoaded(adView: View) { list += "loaded" }
        override fun onClose() { list += "close" }
        override fun onClick(where: String) { list += "click:$where" }
        override fun onShow(where: String) { list += "show:$where" }
    }

    /** Loads the splash placement as the app does, into a fresh container of a plain activity. */
    private fun loadSplash(index: Int = 0): Pair<Events, FrameLayout> {
        // A plain activity keeps the load free of any app screen's own ad handling.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val box = FrameLayout(host).also { host.setContentView(it) }
        val events = Events()
        // index picks the splash entry to try first. The timeout test passes 1 to start at the
        // second source.
        AdLoader().loadAd(host, AdContainer.Builder().container(box).placeId("splash").index(index).build(), events)
        return events to box
    }

    /** Drops what the SDK stand-in has queued: its answer never comes, as with a lost network. */
    private fun silence(sdk: Class<*>) =
        (sdk.getDeclaredField("HANDLER").apply { isAccessible = true }.get(null) as Handler).removeCallbacksAndMessages(null)

    /**
     * Collects the text of shown TextViews only, depth first.
     */
    private fun texts(v: View): List<String> = when {
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.isShown -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * The close control is found by its × text.
     */
    private fun close(v: View) = views(v).first { it is TextView && it.text == "×" }.performClick()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun adConfigIsFetchedKeptAndCleared() {
        // The saved city is expected in the config request's body, checked below.
        KeyValueStore.putString("key_location", "上海")
        fetch(AppRun.server.baseUrl())
        assertEquals(listOf("gdt", "csj", "baidu", "kuaishou"), ads.getAdByPosition("splash").list.map { it.source })
        assertEquals(listOf("csj-table-001", "gdt-table-001"), ads.getAdByPosition("table").list.map { it.advertKey })
        assertEquals("gdt-tpl-home", ads.getAdByPosition("jz_home_bottom").list[0].advertKey)
        assertEquals("bd-tpl-detail", ads.getAdByPosition("jz_detail_bottom").list[0].advertKey)
        assertTrue(stored().contains("gdt-splash-001"))

        // the request carries the saved city; a template with the splash position wins over splash
        config("[${entry(1, "gdt", "g-splash")}]", """[{"position":"splash","adList":[${entry(1, "csj", "c-tpl")}]}]""")
        assertEquals("上海", JSONObject(lastBody).getString("city"))
        assertEquals("c-tpl", ads.getAdByPosition("splash").list[0].advertKey)
        assertNull(ads.getAdByPosition("jz_home_bottom"))
        assertTrue(stored().contains("c-tpl"))

        val kept = """{"table":{"adList":[${entry(1, "gdt", "g-table")}]}}"""
        // Three failures: an error code, a missing data field, and an unreachable server. Each
        // must clear both memory and storage.
        for (bad in listOf("""{"code":4000,"msg":"x","data":null}""", """{"code":2000,"msg":"ok"}""", "down")) {
            if (bad == "down") fetch(DOWN) else serve(bad)
            assertNull(bad, ads.getAdByPosition("splash") ?: ads.getAdByPosition("table"))
            assertEquals(bad, "", stored())
            // with none in memory the stored config is read
            KeyValueStore.putString("key_ad_config", kept)
            assertEquals(bad, "g-table", ads.getAdByPosition("table").list[0].advertKey)
        }
    }

    @Test
    fun splashAdsFallBackInSortOrderAndReportTheEnd() {
        // Sorted by sortNum the order is gdt, csj, kuaishou. The gdt entry has an empty key and
        // fails, so csj shows and nothing reports fail.
        config("[${entry(3, "kuaishou", "5000001")},${entry(2, "csj", "csj-1")},${entry(1, "gdt", "")}]")
        val (events, box) = loadSplash()
        AppRun.later(100)
        println("splash after gdt failed: ${texts(box)} ${events.list}")
        assertEquals(listOf("show:csj"), events.list)
        assertTrue(texts(box).contains("穿山甲开屏广告 csj-1"))
        // After 3000 ms more the csj splash has ended and reported close.
        AppRun.later(3000)
        assertEquals(listOf("show:csj", "close"), events.list)

        // Both entries have empty keys, so the placement runs out of sources and reports fail
        // once.
        config("[${entry(1, "gdt", "")},${entry(2, "baidu", "")}]")
        val (last, _) = loadSplash()
        AppRun.later(6000)
        assertEquals(listOf("fail"), last.list)
    }

    @Test
    fun csjAndBaiduSplashFailAfterFiveSecondsWithoutAnswer() {
        config("[${entry(1, "csj", "csj-1")},${entry(2, "baidu", "bd-1")},${entry(3, "gdt", "gdt-1")}]")
        // Each triple gives the SDK to silence, the start index and the source expected next: csj
        // at index 0 hands on to baidu, and baidu at index 1 hands on to gdt.
        for ((sdk, index, next) in listOf(Triple(TTAdSdk::class.java, 0, "baidu"), Triple(BDAdConfig::class.java, 1, "gdt"))) {
            val (events, box) = loadSplash(index)
            silence(sdk)
            // At 4990 ms no event has come. The next 20 ms pass the five-second limit, and the
            // next source shows.
            AppRun.later(4990)
            assertEquals(sdk.simpleName, emptyList<String>(), events.list)
            AppRun.later(20)
            println("after ${sdk.simpleName} timed out: ${texts(box)} ${events.list}")
            assertEquals(listOf("show:$next"), events.list)
        }
    }

    @Test
    fun hotSplashOpensOnReturnToForegroundAndClosesWithTheAd() {
        fetch(AppRun.server.baseUrl())
        val shadowApp = shadowOf(app)
        val cold = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        AppRun.later(1500)
        // Drains every intent started so far. The cold start itself must not open
        // HotSplashActivity.
        assertTrue(generateSequence { shadowApp.nextStartedActivity }.none { it.component?.className == HotSplashActivity::class.java.name })
        cold.pause().stop()
        // Going to the background starts nothing.
        assertNull(shadowApp.nextStartedActivity)
        // Coming back to the foreground is what starts HotSplashActivity.
        cold.restart().resume()
        val intent = shadowApp.nextStartedActivity
        assertEquals(HotSplashActivity::class.java.name, intent.component!!.className)

        val hot = AppRun.open<HotSplashActivity>(intent)
        AppRun.later(200)
        println("hot splash: ${AppRun.texts(hot)}")
        assertTrue(AppRun.texts(hot).contains("优量汇开屏广告 gdt-splash-001"))
        close(hot.window.decorView)
        assertTrue(hot.isFinishing)

        // with no config the load fails and the page closes
        fetch(DOWN)
        val empty = AppRun.open<HotSplashActivity>(Intent(app, HotSplashActivity::class.java))
        AppRun.later(200)
        println("hot splash without config: ${AppRun.texts(empty)}")
        assertTrue(empty.isFinishing)
    }

    private fun adRow(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var row: View? = null
        // Polls for up to 8000 ms, running the looper for 50 ms each round while the list and its
        // ad row load.
        AppRun.idleUntil(8000) {
            AppRun.later(50)
            val list = views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.tabList && it.isShown }
            val at = (list?.adapter as? BaseBinderAdapter)?.data?.indexOfFirst { it is ADItemBean } ?: -1
            list?.scrollToPosition(if (at < 0) 4 else at)  // binding row 4 puts an ad row after it
            // row stays null until the ad item's holder has been laid out.
            row = if (at < 0) null else list?.findViewHolderForAdapterPosition(at)?.itemView
            row != null
        }
        return row!!
    }

    @Test
    fun feedAdLoadsIntoItsRowAndCloses() {
        fetch(AppRun.server.baseUrl())
        val row = adRow()
        val box = row.findViewById<ViewGroup>(R.id.ad_container)
        // The ad view fills in after the row binds, so this waits until the row shows text.
        AppRun.idleUntil { AppRun.later(50); texts(row).isNotEmpty() }
        println("feed ad row: ${texts(row)}")
        assertEquals(listOf("优量汇广告 gdt-tpl-home", "×"), texts(row))
        close(row)
        assertEquals(View.GONE, box.visibility)
        assertEquals(View.GONE, row.visibility)

        fetch(DOWN)
        // The failed fetch left the ad config empty. useServer sends the app's other requests to
        // the shared server again so the list can still load.
        AppRun.useServer()
        val failed = adRow()
        AppRun.later(500)
        val failedBox = failed.findViewById<ViewGroup>(R.id.ad_container)
        // With no ad, the row and its container stay visible and empty.
        assertEquals(View.VISIBLE, failedBox.visibility)
        assertEquals(View.VISIBLE, failed.visibility)
        assertEquals(0, failedBox.childCount)
    }

    @Test
    fun coldStartLoadsNoSplashAd() {
        fetch(AppRun.server.baseUrl())  // SDKs up and a config held: an ad would show if one were loaded
        KeyValueStore.putBoolean("agree_agreement", true)
        // The agreement flag is stored before the launch, so SplashActivity starts with the
        // agreement already given.
        val splash = AppRun.open<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        AppRun.later(1100)
        // No splash ad is attached even though the SDKs and a config are ready. After 1100 ms
        // MainActivity has been started.
        assertEquals(0, splash.findViewById<ViewGroup>(R.id.ad_container).childCount)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /** A feed placement: a Baidu entry without an ad hands on to the next; a shown ad reports one show. */
    @Test
    fun feedAdsFallBackAndShowOnce() {
        fetch(AppRun.server.baseUrl())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val box = FrameLayout(host).also { host.setContentView(it) }
        val events = Events()
        // The baidu entry has an empty key and gives no ad, so gdt is tried: one loaded, then one
        // show.
        TemplateAdFactory().loadAd(host, AdContainer.Builder().container(box).placeId("jz_home_bottom").build(),
            listOf(ADDataBean.ListAd(1, "baidu", "", 0, 0), ADDataBean.ListAd(2, "gdt", "g-tpl", 0, 0)), events)
        AppRun.later(100)
        assertEquals(listOf("loaded", "show:gdt"), events.list)
        assertEquals(listOf("优量汇广告 g-tpl", "×"), texts(box))

        // a Baidu feed view given its ad again holds only the new one
        val baidu = BaiduTemplateView(host)
        // Setting data twice must replace the first ad view, not add a second beside it.
        repeat(2) { baidu.setAdData(XAdNativeResponse()) }
        assertEquals(1, baidu.findViewById<ViewGroup>(R.id.frame_baidu_container).childCount)
    }

    @Test
    fun factoriesMakeThePlatformAdOfEachSource() {
        val sources = listOf("gdt", "csj", "baidu", "kuaishou", "other")
        // Maps each source through createAd and records the class's simple name, or null when the
        // factory gives null, as for "other".
        val made = { factory: AdFactory ->
            sources.map { factory.createAd(ADDataBean.ListAd(1, it, "1", 0, 0))?.javaClass?.simpleName }
        }
        assertEquals(listOf("GdtSplashAd", "CsjSplashAd", "BaiduSplashAd", "KsSplashAd", null), made(SplashAdFactory()))
        assertEquals(listOf("GdtTemplateAd", "CsjTemplateAd", "BaiduTemplateAd", "KuaishouTemplateAd", null),
            made(TemplateAdFactory()))
    }
}
