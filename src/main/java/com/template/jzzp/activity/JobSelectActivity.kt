/*
 * Lets the user pick one or more intended job posts and reports the choice through EventBusManager
 * before closing. initData sets up the list, asks HomeViewModel for the post types and fills the
 * adapter from jobPostLiveData. Taps toggle each item's isSelected flag. Submitting sends a
 * JobEvent with the selected postName values, clearing sends one with null, and both finish the
 * activity.
 */
package com.template.jzzp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.ActivityJobselectBinding
import com.template.commonlibrary.R
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.entity.JobEvent
import com.template.commonlibrary.entity.SelectBean
import com.template.commonlibrary.manager.EventBusManager
import com.template.commonlibrary.utils.DimenUtils
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.viewmodel.HomeViewModel
import com.template.jzzp.adapter.JobSelectAdapter
import decoration.SpaceItemDecoration

/**
 * 意向岗位选择
 */
class JobSelectActivity : BaseActivity<ActivityJobselectBinding>(ActivityJobselectBinding::inflate) {


    /**
     * Scoped to this activity by viewModels, so the observer in initData reads results from the
     * same instance that getJobPost was called on.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    private val jobSelectAdapter by lazy { JobSelectAdapter()  }

    override fun initData(savedInstanceState: Bundle?) {
        setupRecyclerView()
        binding.llTitle.tvTitle.text = "意向岗位"
        homeViewModel.getJobPost()
        // Observed with this activity as lifecycle owner. A null or empty result is treated as a
        // failure: it shows a toast and closes the screen instead of leaving an empty list.
        homeViewModel.jobPostLiveData.observe(this) { jobPost: List<SelectBean>? ->
            if (jobPost.isNullOrEmpty()) {
                ToastUtils.showLong("职位类型获取失败，请稍后再试")
                finish()
                return@observe
            }
            jobSelectAdapter.setList(jobPost)
        }
    }

    override fun onLazyClick() {
        super.onLazyClick()
        setDebouncedClickListeners(binding.llTitle.ivBack,binding.tvSubmit,binding.tvClear) { view ->
            when (view) {
                binding.llTitle.ivBack -> finish()
                binding.tvClear -> submitSelection(true)
                binding.tvSubmit -> submitSelection(false)
                else -> {}
            }
        }
    }

    /**
     * 获取选中职位的名称列表
     * @return 选中职位的名称列表，无选中项时返回null
     */
    private fun getSelectedPostNames(): List<String>? {
        // Reads the selection straight from the adapter's items, so it reflects every toggle made
        // in toggleSelection. For items A, B and C with B and C selected, it returns ["B", "C"].
        val selectedList = jobSelectAdapter.data
            .filter { it.isSelected }
            .map { it.postName }
        // Returns null rather than an empty list, and submitSelection relies on this to reject a
        // submit with nothing chosen.
        return selectedList.takeIf { it.isNotEmpty() }
    }

    private fun setupRecyclerView() = binding.rvList.run {
        adapter = jobSelectAdapter

        // The 12dp dimension from commonlibrary resources is converted to pixels and truncated to
        // Int for the decoration.
        val spacing = DimenUtils.instance.getDimensionPx(R.dimen.dp_12)
        addItemDecoration(SpaceItemDecoration(spacing.toInt(), SPAN_COUNT))

        jobSelectAdapter.setOnItemClickListener { adapter, view, position ->
            toggleSelection(adapter, view, position)
        }
    }


    /**
     * 切换选中状态
     * @param adapter 列表适配器
     * @param view 点击的视图
     * @param position 点击的位置
     */
    private fun toggleSelection(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Flips the flag on the data item in place, then redraws only that row so the new state
        // becomes visible.
        jobSelectAdapter.data[position].isSelected = !jobSelectAdapter.data[position].isSelected
        jobSelectAdapter.notifyItemChanged(position)
    }

    /**
     * 处理提交操作
     * @param isClear 是否为清空操作
     */
    private fun submitSelection(isClear: Boolean) {
        val selectedItems = getSelectedPostNames()

        // 验证选择数量
        if (!isClear && selectedItems == null) {
            ToastUtils.showLong("请至少选择一个意向岗位")
            return
        }

        // 发送事件并关闭页面
        val eventData = if (isClear) null else selectedItems
        EventBusManager.postEvent(JobEvent(eventData))
        finish()
    }

    companion object {
        /**
         * 启动职位选择页面
         * @receiver Context 上下文
         */
        fun Context.start() {
            // Opens this screen with an explicit Intent and no extras. The result comes back only
            // as the posted JobEvent.
            startActivity(Intent(this, JobSelectActivity::class.java))
        }

        /**
         * Column count handed to SpaceItemDecoration along with the pixel spacing.
         */
        private const val SPAN_COUNT = 3
    }
}
