/*
 * Shows a fixed job-news list of five entries built locally from string and drawable resources,
 * with no data loading. initData binds the RecyclerView to a lazily created adapter, routes item
 * taps to openNewsDetail, then fills the list. onLazyClick separately hooks up the back button.
 * Tapping an entry forwards its title and detail text to WebViewActivity.
 */
package com.template.jzzp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrolia.yjszp.R
import app.binding.ActivityJobnewsBinding
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.entity.JobNewsBean
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.jzzp.adapter.JobNewsAdapter

class JobNewsActivity : BaseActivity<ActivityJobnewsBinding>(ActivityJobnewsBinding::inflate) {
    /**
     * Created on first access in initData, so one adapter instance receives the layout binding,
     * the click listener and the list data.
     */
    private val jobNewsAdapter by lazy { JobNewsAdapter() }

    override fun initData(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = "就业资讯"
        with(binding.tabList) {
            layoutManager = LinearLayoutManager(this@JobNewsActivity)
            adapter = jobNewsAdapter

        }

        // The listener gets the adapter typed as BaseQuickAdapter<*, *>, so openNewsDetail must
        // type-check each item itself before reading its fields.
        jobNewsAdapter.setOnItemClickListener { adapter, view, position ->
            openNewsDetail(adapter, view, position)
        }


        // setList replaces any existing data. Each bean takes its title, summary, source, image
        // and detail from matching numbered resources, which are resolved with getString at this
        // point.
        jobNewsAdapter.setList(mutableListOf(
            JobNewsBean().apply {
                title = getString(R.string.str_news_title1)
                desc = getString(R.string.str_news_desc1)
                source = getString(R.string.str_news_source1)
                image = R.drawable.news1
                detail = getString(R.string.str_news_detail1)
            },
            JobNewsBean().apply {
                title = getString(R.string.str_news_title2)
                desc = getString(R.string.str_news_desc2)
                source = getString(R.string.str_news_source2)
                image = R.drawable.news2
                detail = getString(R.string.str_news_detail2)
            },
            JobNewsBean().apply {
                title = getString(R.string.str_news_title3)
                desc = getString(R.string.str_news_desc3)
                source = getString(R.string.str_news_source3)
                image = R.drawable.news3
                detail = getString(R.string.str_news_detail3)
            },
            JobNewsBean().apply {
                title = getString(R.string.str_news_title4)
                desc = getString(R.string.str_news_desc4)
                source = getString(R.string.str_news_source4)
                image = R.drawable.news4
                detail = getString(R.string.str_news_detail4)
            },
            JobNewsBean().apply {
                title = getString(R.string.str_news_title5)
                desc = getString(R.string.str_news_desc5)
                source = getString(R.string.str_news_source5)
                image = R.drawable.news2
                detail = getString(R.string.str_news_detail5)
            }
        ))
    }

    /**
     * 打开新闻详情
     */
    private fun openNewsDetail(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The tapped position indexes adapter.data directly. The is-check guards the casts below,
        // and an item that is not a JobNewsBean is ignored without navigating.
        if (adapter.data[position] is JobNewsBean) {
            val title = (adapter.data[position] as JobNewsBean).title
            val detail = (adapter.data[position] as JobNewsBean).detail
            // Title and detail strings are passed to WebViewActivity.launch with this activity as
            // the context.
            WebViewActivity.launch(this, title, detail)
        }
    }

    /**
     * Runs the base implementation first, then registers a debounced listener on the back icon
     * only. Any other view reaching the when does nothing.
     */
    override fun onLazyClick() {
        super.onLazyClick()
        setDebouncedClickListeners(binding.llTitle.ivBack) { view ->
            when (view) {
                binding.llTitle.ivBack -> finish()
                else -> {}
            }
        }
    }

    companion object {
        /**
         * 启动JobNewsActivity
         */
        fun Context.start() {
            startActivity(Intent(this, JobNewsActivity::class.java))
        }
    }
}
