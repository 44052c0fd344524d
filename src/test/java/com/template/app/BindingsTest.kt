/*
 * Inflates every view binding class under app.binding against an activity themed with Theme_App,
 * then reaches the layouts that have no binding through the view and dialogs that inflate them.
 * Inflation errors are collected per class rather than thrown, so one run reports every layout
 * that breaks. The dialog fragments build their views only after the looper runs their pending
 * transactions, so the clock is moved on before those views are read.
 */
package com.template.app

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.garrolia.yjszp.R
import com.template.commonlibrary.base.LoadingDialog
import com.template.jzzp.ad.template.BaiduTemplateView
import com.template.jzzp.dialog.GeneralTipDialog
import com.template.jzzp.update.AppUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Issue 5: every layout inflates with the app theme, through its binding or the code that inflates it. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingAndBoundlessLayoutInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, so the window and every inflater taken
        // from this activity resolve Theme_App's attributes.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        // Class names come from the source file names, read relative to the working directory;
        // list() returns null when that directory is absent, and the !! then fails the test.
        val names = File("src/main/java/app/binding").list()!!.filter { it.endsWith(".java") }.map { it.removeSuffix(".java") }
        val failed = names.mapNotNull { name ->
            val type = Class.forName("app.binding.$name")
            try {
                // A binding that offers inflate(inflater, parent, attachToParent) gets a detached
                // FrameLayout parent and false; any other binding goes through the one-argument
                // inflate.
                val three = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                val binding = if (three != null) three.invoke(null, inflater, FrameLayout(activity), false)
                else type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                // Only InvocationTargetException is caught, so an exception thrown inside inflate
                // is recorded as the name plus its cause, while a missing class or method still
                // stops the test at once.
                if ((binding as ViewBinding).root == null) "$name: no root" else null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
        // Keeps a listing that found too few files from passing with almost nothing checked.
        assertTrue(names.size >= 35)

        // Layouts without a binding, through the code that inflates them.
        val bd = BaiduTemplateView(activity)
        assertTrue(bd.findViewById<ViewGroup>(R.id.frame_baidu_container) is FrameLayout)
        val loading = LoadingDialog(activity).apply { show() }
        assertTrue(loading.isShowing)
        val tip = GeneralTipDialog().apply { title = "标题"; content = "内容"; cancelText = "取消"; agreeText = "同意" }
        tip.show(activity.supportFragmentManager, "tip")
        val update = AppUpdateDialog()
        update.show(activity.supportFragmentManager, "update")
        // Moving the clock on runs the pending show() commits, so tip.dialog and update.dialog are
        // non-null below.
        AppRun.later(100)
        val tipView = tip.dialog!!.window!!.decorView
        assertEquals(listOf("标题", "内容", "取消", "同意"),
            listOf(R.id.tv_title, R.id.tv_content, R.id.tv_cancel, R.id.tv_agree).map { tipView.findViewById<TextView>(it).text.toString() })
        update.updateProgress(40)
        assertEquals(40, update.dialog!!.window!!.decorView.findViewById<ProgressBar>(R.id.pgb_update).progress)
    }
}
