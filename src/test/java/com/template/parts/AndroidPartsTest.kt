/*
 * Calls the app's Android-side helpers directly, as its screens call them: coroutine dispatchers
 * and their scheduler, the bottom-sheet state helper, JSON and XML formatting, JSON request
 * bodies, debounced clicks, Glide request building, the EventBus wrapper, stored login, keyboard
 * hiding on outside touches and FunctionObserver equality. Private state is reached by reflection:
 * scheduler fields, GlideRequestConfig fields and Glide's error builder. Login data written
 * through UserManager persists in the store, so the tests that use it save or clear it themselves.
 */
package com.template.parts

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.util.Size
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import app.binding.ActivityFeedbackBinding
import app.coordinator.BottomSheetStateHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrolia.yjszp.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.template.app.AppRun
import com.template.commonlibrary.base.BaseClickOutSideActivity
import com.template.commonlibrary.entity.LoginInfoBean
import com.template.commonlibrary.entity.UserInfoBean
import com.template.commonlibrary.imgloader.GlideRequestConfig
import com.template.commonlibrary.manager.EventBusManager
import com.template.commonlibrary.manager.UserManager
import com.template.commonlibrary.utils.formatJson
import com.template.commonlibrary.utils.formatXml
import com.template.commonlibrary.utils.mapToJsonRequestBody
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.utils.toJsonRequestBody
import com.template.jzzp.fragment.FunctionObserver
import okhttp3.RequestBody
import okio.Buffer
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.dispatch.IoDispatcher
import app.dispatch.SchedulerDispatcher
import app.dispatch.SharedScheduler
import app.dispatch.TaskSettings
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext

/** Issue 13: the Android-side helpers, called as the app's screens call them. */
@RunWith(RobolectricTestRunner::class)
class AndroidPartsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppRun.useServer()

    // The two scheduler tests run here, not in the plain LibraryPartsTest: a coroutine worker initializes kotlin.random, which
    // loads android.os.Build outside Robolectric; that fails and leaves Build unusable for every later Robolectric test in the JVM.
    /** The thread a block handed to [submit] ran on. */
    private fun ranOn(submit: (Runnable) -> Unit): Thread {
        // The queue holds the single thread that ran the block. The poll waits up to 5 s, and !!
        // fails the test if the block never ran.
        val ran = ArrayBlockingQueue<Thread>(1)
        submit(Runnable { ran.put(Thread.currentThread()) })
        return ran.poll(5, TimeUnit.SECONDS)!!
    }

    /**
     * Only scheduler worker threads have getScheduler; on any other thread this throws
     * NoSuchMethodException.
     */
    private fun schedulerOf(worker: Thread) = worker.javaClass.getMethod("getScheduler").invoke(worker)

    @Test
    fun ioDispatcherRunsBlocksOnTheSharedSchedulerAndRefusesClose() {
        // Both plain execute and a withContext switch must land on a worker off the test thread
        // whose scheduler is the shared executor.
        val executed = ranOn(IoDispatcher.INSTANCE::execute)
        val switched = runBlocking { withContext(IoDispatcher.INSTANCE) { Thread.currentThread() } }
        for (worker in listOf(executed, switched)) {
            assertNotSame(Thread.currentThread(), worker)
            assertSame(SharedScheduler.INSTANCE.executor, schedulerOf(worker))
        }
        // The shared dispatcher refuses close with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { IoDispatcher.INSTANCE.close() }
    }

    @Test
    fun schedulerDispatcherOwnsOneSchedulerBuiltFromItsValues() {
        // The arguments map, in order, to core size, max size, idle keep-alive in nanoseconds and
        // scheduler name, as read back below.
        val dispatcher = SchedulerDispatcher(1, 3, 2_000_000_000, "t13pool")
        val scheduler = dispatcher.executor
        // executor returns the same scheduler on every read.
        assertSame(scheduler, dispatcher.executor)
        val values = listOf("corePoolSize", "maxPoolSize", "idleWorkerKeepAliveNs", "schedulerName")
            .map { scheduler.javaClass.getField(it).get(scheduler) }
        assertEquals(listOf(1, 3, 2_000_000_000L, "t13pool"), values)
        val plain = ranOn { dispatcher.dispatch(EmptyCoroutineContext, it) }
        val blocking = ranOn { dispatcher.dispatchTask(it, TaskSettings.blockingContext, false) }
        // Both plain and blocking dispatch run on this dispatcher's own workers, named from its
        // scheduler name.
        for (worker in listOf(plain, blocking)) assertTrue(worker.name, worker.name.matches(Regex("t13pool-worker-\\d+")))
        dispatcher.close()
        // After close, new work is refused with RejectedExecutionException.
        assertThrows(RejectedExecutionException::class.java) { dispatcher.dispatch(EmptyCoroutineContext, Runnable {}) }
    }

    @Test
    fun bottomSheetStateRoundTripsAndRestoredExpandedTellsTheCoordinator() {
        val context = ContextThemeWrapper(app, R.style.Theme_App)
        val coordinator = CoordinatorLayout(context)
        val fab = FloatingActionButton(context)
        var told = 0
        coordinator.addView(fab)
        // A sibling whose behavior depends on the FAB counts every onDependentViewChanged call the
        // coordinator makes for it.
        coordinator.addView(View(context), CoordinatorLayout.LayoutParams(10, 10).apply {
            behavior = object : CoordinatorLayout.Behavior<View>() {
                override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = dependency === fab
                override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean { told++; return false }
            }
        })
        val exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        // Measured and laid out at 200×200 so the coordinator has resolved its dependencies before
        // any restore.
        coordinator.measure(exactly, exactly)
        coordinator.layout(0, 0, 200, 200)
        fun Bundle.state() = getBoolean("expanded") to getInt("expandedComponentIdHint")

        // Saved state keeps the expanded flag and the hint under the keys expanded and
        // expandedComponentIdHint.
        val saved = BottomSheetStateHelper(fab).apply { expandedComponentIdHint = 7 }.saveState()
        assertEquals(false to 7, saved.state())
        val restored = BottomSheetStateHelper(fab)
        restored.restoreState(saved)
        assertEquals(false to 7, restored.isExpanded to restored.expandedComponentIdHint)
        // Restoring a collapsed state does not notify dependents.
        assertEquals(0, told)
        // Restoring an expanded state notifies the coordinator once and adopts the new hint.
        restored.restoreState(Bundle().apply { putBoolean("expanded", true); putInt("expandedComponentIdHint", 3) })
        assertEquals(1, told)
        assertEquals(true to 3, restored.saveState().state())
    }

    @Test
    fun formatJsonAndXmlIndentOrGiveTheInputBack() {
        // Input is trimmed and indented by four spaces. Text that fails to parse comes back
        // trimmed, and empty input gives a fixed message.
        assertEquals("{\n    \"a\": 1,\n    \"b\": [\n        2\n    ]\n}", " {\"a\":1,\"b\":[2]} ".formatJson())
        assertEquals("[\n    {\n        \"c\": \"d\"\n    }\n]", "[{\"c\":\"d\"}]".formatJson())
        assertEquals("{bad", "  {bad \n".formatJson())
        assertEquals("Empty/Null json content", "".formatJson())

        // The XML declaration stays on line one and elements indent by two spaces. Malformed input
        // comes back unchanged, and null gives a fixed message.
        val xml = formatXml("<?xml version=\"1.0\" encoding=\"UTF-8\"?><a><b>x</b></a>")!!.lines()
        assertTrue(xml[0], xml[0].startsWith("<?xml") && xml[0].endsWith("?>"))
        assertEquals(listOf("<a>", "  <b>x</b>", "</a>"), xml.subList(1, 4))
        assertEquals("<a><b></a>", formatXml("<a><b></a>"))
        assertEquals("Empty/Null xml content", formatXml(null))
    }

    @Test
    fun requestBodiesCarryTheMapAsJson() {
        // Writes the body into an okio Buffer to read back the exact bytes sent.
        fun RequestBody.text() = Buffer().also { writeTo(it) }.readUtf8()
        // Entries with null values are dropped, numbers stay numeric, and both builders set JSON
        // with UTF-8 as the content type.
        val fromMap = mapOf("mobile" to "138", "type" to 2, "code" to null).mapToJsonRequestBody()
        val fromAny = mapOf("limit" to 10, "city" to listOf("北京"), "page" to null).toJsonRequestBody()
        assertEquals("{\"mobile\":\"138\",\"type\":2}", fromMap.text())
        assertEquals("{\"limit\":10,\"city\":[\"北京\"]}", fromAny.text())
        for (body in listOf(fromMap, fromAny)) assertEquals("application/json; charset=utf-8", body.contentType().toString())
    }

    @Test
    fun debouncedClicksPassOnlyAfterTheGap() {
        val view = View(app)
        var passed = 0
        setDebouncedClickListeners(null, view) { passed++ }
        // The sleep makes the first click clear of any click earlier in this JVM.
        Thread.sleep(510)  // ClickFilter reads the wall clock
        view.performClick()
        // A second click right after the first is swallowed, and after another 510 ms a click
        // passes again.
        view.performClick()
        assertEquals(1, passed)
        Thread.sleep(510)
        view.performClick()
        assertEquals(2, passed)
    }

    /**
     * Walks up the class chain, so a field declared in a subclass wins over one of the same name
     * above it. Throws when no class declares it.
     */
    private fun Any.field(name: String): Any? {
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(this) }
            type = type.superclass
        }
        error("no field $name")
    }

    /**
     * Sets private fields by name, so each value must match the field's type, such as Int for
     * cornerRadius and Float for the corner radii.
     */
    private fun config(vararg values: Pair<String, Any>) = GlideRequestConfig().also { config ->
        values.forEach { (name, value) ->
            GlideRequestConfig::class.java.getDeclaredField(name).apply { isAccessible = true }.set(config, value)
        }
    }

    /**
     * The model of Glide's error request is what the error placeholder loads.
     */
    private fun RequestBuilder<*>.errorModel() = field("errorBuilder")?.field("model")

    @Test
    fun glideRequestFallsBackToTheAppDefaults() {
        val glide = Glide.with(app)
        val plain = GlideRequestConfig().buildRequest(glide)
        // With nothing set, the request caches everything, uses default_image for placeholder and
        // error and has no size override.
        assertEquals(DiskCacheStrategy.ALL, plain.diskCacheStrategy)
        assertEquals(com.template.commonlibrary.R.drawable.default_image, plain.placeholderId)
        assertEquals(com.template.commonlibrary.R.drawable.default_image, plain.errorModel())
        assertFalse(plain.isValidOverride)

        val drawable = ColorDrawable(Color.RED)
        val set = GlideRequestConfig().apply {
            setDiskCacheStrategy(DiskCacheStrategy.NONE)
            setPlaceholder(drawable)
            setErrorPlaceholder("https://img.example/error.png")
            setOverrideSize(Size(40, 30))
        }.buildRequest(glide)
        assertEquals(DiskCacheStrategy.NONE, set.diskCacheStrategy)
        assertSame(drawable, set.placeholderDrawable)
        assertEquals("https://img.example/error.png", set.errorModel())
        assertEquals(40 to 30, set.overrideWidth to set.overrideHeight)

        // A String placeholder is ignored: neither a resource id nor a drawable is set.
        val text = GlideRequestConfig().apply { setPlaceholder("加载中") }.buildRequest(glide)
        assertEquals(0, text.placeholderId)
        assertNull(text.placeholderDrawable)
    }

    @Test
    fun glideRequestRoundsCornersLastAndPerCornerInOrder() {
        val glide = Glide.with(app)
        // The corner radius is appended after the given transformation, and MultiTransformation
        // equality depends on that order.
        val rounded = config("transformation" to CenterCrop(), "cornerRadius" to 12).buildRequest(glide)
        assertEquals(MultiTransformation(CenterCrop(), RoundedCorners(12)), rounded.transformations[Bitmap::class.java])
        // Per-corner radii go top-left, top-right, bottom-right, bottom-left.
        val corners = config("topLeftRadius" to 1f, "topRightRadius" to 2f, "bottomRightRadius" to 3f, "bottomLeftRadius" to 4f)
            .buildRequest(glide)
        assertEquals(GranularRoundedCorners(1f, 2f, 3f, 4f), corners.transformations[Bitmap::class.java])
        // With nothing set, no transformation is applied.
        assertFalse(GlideRequestConfig().buildRequest(glide).isTransformationSet)
    }

    class Listener {
        val got = mutableListOf<String>()
        @Subscribe fun on(event: String) { got += event }
    }

    @Test
    fun eventBusManagerRegistersOnceAndUnregisters() {
        val listener = Listener()
        // A second register does not add a second delivery: one post arrives once.
        EventBusManager.register(listener)
        EventBusManager.register(listener)
        assertTrue(EventBusManager.isRegistered(listener))
        EventBusManager.postEvent("one")
        assertEquals(listOf("one"), listener.got)
        EventBusManager.unregister(listener)
        // A second unregister is accepted, and once unregistered the listener gets nothing.
        EventBusManager.unregister(listener)
        assertFalse(EventBusManager.isRegistered(listener))
        EventBusManager.postEvent("two")
        assertEquals(listOf("one"), listener.got)
    }

    private fun login() = LoginInfoBean().apply {
        token = "t13"
        user.userName = "张三"
        user.school = "北京大学"
        user.mobile = "13800000000"
    }

    @Test
    fun userManagerSavesReloadsFromTheStoreAndUpdates() {
        val saved = login()
        // Saving marks the user logged in, and loadFromStorage rebuilds the user from the store as
        // a new instance with the same values.
        UserManager.saveLoginInfo(saved)
        assertTrue(UserManager.isLoggedIn())
        UserManager.loadFromStorage()  // what UserManager's init runs in a new process
        val user = UserManager.getUser()!!
        assertNotSame(saved.user, user)
        assertEquals(listOf("t13", "张三", "北京大学", "13800000000"), listOf(UserManager.getToken(), user.userName, user.school, user.mobile))

        // Name and school change while the stored mobile stays.
        UserManager.updateUserInfo(UserInfoBean().apply { userName = "李四"; school = "清华大学" })
        UserManager.loadFromStorage()
        val updated = UserManager.getUser()!!
        assertEquals(listOf("李四", "清华大学", "13800000000"), listOf(updated.userName, updated.school, updated.mobile))
    }

    @Test
    fun clearedLoginStaysLoggedOutAfterReload() {
        UserManager.saveLoginInfo(login())
        // A cleared login stays cleared after reloading from the store.
        UserManager.clearLoginInfo()
        UserManager.loadFromStorage()
        assertFalse(UserManager.isLoggedIn())
        assertNull(UserManager.getUser())
    }

    /** No screen of the app extends BaseClickOutSideActivity: the smallest one, on the feedback layout. */
    class OutsideFeedbackActivity : BaseClickOutSideActivity<ActivityFeedbackBinding>({ ActivityFeedbackBinding.inflate(it) }) {
        // Touches on either input keep the keyboard open, while touches elsewhere hide it.
        override fun getOutsideViews(): List<View> = listOf(binding.etFeedinfo, binding.etContact)
    }

    @Test
    fun touchOutsideItsViewsHidesTheKeyboard() {
        val controller = Robolectric.buildActivity(OutsideFeedbackActivity::class.java)
        // The theme is set on the created activity before setup runs onCreate.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("feedback screen: " + AppRun.texts(activity))
        val b = activity.binding
        val imm = activity.getSystemService(InputMethodManager::class.java)
        fun touch(view: View) {
            // Sends only ACTION_DOWN, 5 px inside the view's on-screen corner.
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5f, at[1] + 5f, 0))
        }
        b.etFeedinfo.requestFocus()
        imm.showSoftInput(b.etFeedinfo, 0)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        // A touch inside an outside view keeps the keyboard, and a touch on the submit button
        // hides it.
        touch(b.etFeedinfo)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        assertEquals("提交", b.tvSubmit.text.toString())
        touch(b.tvSubmit)
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    @Test
    fun functionObserversAreEqualWhenTheyWrapTheSameFunction() {
        val seen = mutableListOf<Int>()
        val record: (Int) -> Unit = { seen += it }
        val data = MutableLiveData<Int>()
        // The two wrappers are equal, so LiveData keeps only the first and a value reaches record
        // once.
        data.observeForever(FunctionObserver(record))
        data.observeForever(FunctionObserver(record))
        data.value = 5
        assertEquals(listOf(5), seen)
        assertEquals(FunctionObserver(record).hashCode(), FunctionObserver(record).hashCode())
        assertNotEquals(FunctionObserver(record), FunctionObserver<Int> { seen += it })
        // A fresh wrapper removes the registered one by equality, and a wrapper around another
        // lambda is not equal.
        data.removeObserver(FunctionObserver(record))
        assertFalse(data.hasObservers())
    }
}
