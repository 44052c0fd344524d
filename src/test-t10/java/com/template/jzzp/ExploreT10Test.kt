package com.template.jzzp

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.template.app.AppRun
import com.template.jzzp.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreT10Test {
    private fun <T : View> all(v: View, c: Class<T>): List<T> =
        (if (c.isInstance(v)) listOf(c.cast(v)) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), c) } else emptyList())

    @Test
    fun explore() {
        AppRun.useServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lists = { all(main.window.decorView, RecyclerView::class.java).filter { it.id == com.garrolia.yjszp.R.id.tabList } }
        AppRun.idleUntil { lists().size == 2 && lists().all { (it.adapter?.itemCount ?: 0) > 0 } }
        lists().forEach { println("list shown=${it.isShown} count=${it.adapter?.itemCount} h=${it.height} children=${it.childCount}") }
        AppRun.show(main, "t10-main")
        val l = lists()[0]
        AppRun.idleUntil(3000) { false }
        all(l, ImageView::class.java).forEach { println("img ${it.id} ${it.drawable}") }
        l.scrollToPosition(6); AppRun.idleUntil(1000) { false }
        println("after scroll count=${l.adapter?.itemCount} " + (0 until l.adapter!!.itemCount).map { (l.adapter as com.chad.library.adapter.base.BaseBinderAdapter).data[it].javaClass.simpleName })
        val refresh = all(main.window.decorView, SmartRefreshLayout::class.java)[0]
        println("autoLoadMore=" + refresh.autoLoadMore())
        AppRun.idleUntil(3000) { false }
        println("after more count=${l.adapter?.itemCount}")
        println("autoRefresh=" + refresh.autoRefresh())
        AppRun.idleUntil(3000) { false }
        println("after refresh count=${l.adapter?.itemCount}")
    }
}
