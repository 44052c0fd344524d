package com.template.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.template.commonlibrary.base.AppConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The host's part of a run: the backend stand-in, the main looper, the screens the app starts. */
object AppRun {
    /**
     * It is started on first access and then shared by every test class in this JVM, so data it
     * holds carries over between tests.
     */
    val server: BackendServer by lazy { BackendServer.start(0) }

    /**
     * This must run before the app first reads AppConfig.serverUrl.
     */
    fun useServer() {
        AppConfig.serverUrl = server.baseUrl()
    }

    /** Runs the main looper (and lets worker threads answer) until [done] or the time is up. */
    fun idleUntil(ms: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // A paused looper runs only tasks that are due now. The sleep gives worker threads
            // time to post their replies.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check catches work that finished during the final sleep. A timeout returns
        // false rather than throwing.
        return done()
    }

    /** Moves the main looper's clock on, running what was posted with a delay. */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // setup() takes the activity through create, start, resume and visible. The component must
        // be set, so an implicit intent throws here.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The activity the app started last, opened as the system would, or null. */
    fun <T : Activity> next(): T? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { open(it) }

    /** The texts a person sees: the shown text views of the activity, then of a dialog on top. */
    fun texts(activity: Activity): List<String> {
        // Only the newest dialog is read, and only while it shows. Its texts come after the
        // activity's, so takeLast(n) yields the dialog.
        val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return roots.flatMap { collect(it) }
    }

    private fun collect(view: View): List<String> = when {
        // isShown is false when any ancestor is hidden, so hidden subtrees add nothing.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().trim())
        else -> emptyList()
    }

    /** Prints the screen's texts and writes its picture to target/screens/[name].png. */
    fun show(activity: Activity, name: String) {
        println("== $name: ${activity.javaClass.simpleName}")
        texts(activity).forEach { println("   $it") }
        val root = activity.window.decorView
        // createBitmap throws for a zero size, which a view that has not been laid out reports.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        // The path is relative to the working directory, and a name containing '/' would need its
        // own folder.
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
