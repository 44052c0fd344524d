/*
 * Walks through the app's start as a device would and records each screen with AppRun.show instead
 * of asserting. The local server is wired in, the launcher activity opens, and the agreement is
 * accepted or declined; after acceptance the main screen and a second launch are shown too.
 * showMain moves the clock on until some activity has been started, then waits for that screen's
 * lists to fill.
 */
package com.template.app

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.garrolia.yjszp.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start in its host: the backend stand-in on loopback, MyApplication, then the manifest's
 * launcher activity, as the system would. `-Dagreement=accept|decline` answers the agreement dialog.
 * Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppRun.useServer()
        println("backend stand-in at ${AppRun.server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = AppRun.open<Activity>(launcher)
        AppRun.show(splash, "1-first-start")
        // Only the exact value decline takes this path; a missing property or any other value
        // accepts.
        if (System.getProperty("agreement", "accept") == "decline") {
            splash.findViewById<View>(R.id.tv_cancel).performClick()
            AppRun.show(splash, "2-declined")
            return
        }
        splash.findViewById<View>(R.id.tv_agree).performClick()
        AppRun.show(splash, "2-accepted")
        showMain("3-main")
        val again = AppRun.open<Activity>(launcher)
        AppRun.show(again, "4-second-start")
        showMain("5-main-again")
    }

    private fun showMain(name: String) {
        var main: Activity? = null
        // Each poll moves the clock 200 ms so that delayed navigation runs; next() consumes the
        // started intent, so the first screen found is kept. If none appears in time, main stays
        // null and the next line fails.
        AppRun.idleUntil { AppRun.later(200); main = main ?: AppRun.next(); main != null }
        val screen = main ?: error("no screen followed the splash")
        AppRun.idleUntil { jobs(screen.window.decorView) > 0 }
        AppRun.show(screen, name)
    }

    /**
     * Sums the item counts of shown RecyclerViews; the RecyclerView branch must come before
     * ViewGroup because a RecyclerView is also a ViewGroup, and a null adapter counts as zero.
     */
    private fun jobs(view: View): Int = when (view) {
        is RecyclerView -> if (view.isShown) view.adapter?.itemCount ?: 0 else 0
        is android.view.ViewGroup -> (0 until view.childCount).sumOf { jobs(view.getChildAt(it)) }
        else -> 0
    }
}
