/*
 * Lists ten job encyclopedia entries and opens one in InterviewActivity when tapped. Each entry is
 * a SelectBean: tag holds the already-resolved title text, and resource holds the string id of the
 * body. initView fills the list and hands it to the adapter with setList. The click listener reads
 * the tapped bean back from adapter.data by position, and a back button finishes the page.
 */
package com.template.jzzp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityJobbaikeBinding
import com.garrolia.yjszp.R
import com.template.jzzp.adapter.JobBaikeAdapter
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.entity.SelectBean
import com.template.commonlibrary.utils.setDebouncedClickListeners

class JobBaikeActivity : BaseActivity<ActivityJobbaikeBinding>(ActivityJobbaikeBinding::inflate) {

    companion object {
        fun Context.start() {
            val intent = Intent(this, JobBaikeActivity::class.java)
            startActivity(intent)
        }
    }


    /**
     * Lazy, so the adapter is built on first use in initView and reused afterwards.
     */
    private val jobBaikeAdapter: JobBaikeAdapter by lazy { JobBaikeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llTitle.tvTitle.text = "职业百科"
        binding.rvList.adapter = jobBaikeAdapter
        // Registered before the data is set; position indexes straight into adapter.data.
        jobBaikeAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] is SelectBean) {
                // with(InterviewActivity) brings the companion's Context.start extension into
                // scope, and this@JobBaikeActivity supplies the context receiver.
                with(InterviewActivity) {
                    val title = (adapter.data[position] as SelectBean).tag
                    val content = (adapter.data[position] as SelectBean).resource
                    this@JobBaikeActivity.start(
                        title,
                        content,
                    )
                }
            }
        }
        // Titles are resolved to text now, but bodies stay as ids for InterviewActivity to
        // resolve. For example, entry 3 gets tag = text of str_baike_title3 and resource =
        // R.string.str_baike_content3.
        val data = mutableListOf<SelectBean>()
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title1)
            this.resource = R.string.str_baike_content1
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title2)
            this.resource = R.string.str_baike_content2
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title3)
            this.resource = R.string.str_baike_content3
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title4)
            this.resource = R.string.str_baike_content4
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title5)
            this.resource = R.string.str_baike_content5
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title6)
            this.resource = R.string.str_baike_content6
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title7)
            this.resource = R.string.str_baike_content7
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title8)
            this.resource = R.string.str_baike_content8
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title9)
            this.resource = R.string.str_baike_content9
        })
        data.add(SelectBean().apply {
            this.tag = getString(R.string.str_baike_title10)
            this.resource = R.string.str_baike_content10
        })
        // Hands all ten entries to the adapter in the order they were added.
        jobBaikeAdapter.setList(data)
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        // Same debounced back handling as InterviewActivity: a tap on ivBack finishes the page.
        setDebouncedClickListeners(
            binding.llTitle.ivBack,
        ) {
            when (it) {
                binding.llTitle.ivBack -> finish()
            }
        }
    }
}
