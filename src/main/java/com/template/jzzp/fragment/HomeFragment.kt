/*
 * Hosts two job-list tabs in a ViewPager with function and city filter labels above them. initView
 * builds the tab adapter and binds the tab strip, and onPostViewCreated wires the filter and reset
 * taps. The city and job pickers are opened as activities, and their choices come back as EventBus
 * events that only update the labels here. Reset restores the default labels and clears the
 * queries on both tab pages.
 */
package com.template.jzzp.fragment

import androidx.fragment.app.viewModels
import com.template.jzzp.activity.CitySelectActivity
import com.template.jzzp.activity.JobSelectActivity
import com.template.jzzp.adapter.TabPagerAdapter
import com.template.commonlibrary.base.BaseFragment
import com.template.commonlibrary.entity.JobEvent
import com.template.commonlibrary.entity.LocationEvent
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.commonlibrary.viewmodel.HomeViewModel
import app.binding.HomeBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomeBinding>(HomeBinding::inflate) {

    /**
     * Null when the fragment had no activity at initView time; every use goes through a null
     * check.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    private val viewModel: HomeViewModel by viewModels()

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * 重置筛选条件
     */
    private fun resetFilters() {
        binding.tvType.text = "职能"
        binding.tvArea.text = "城市"
        pagerAdapter?.let {
            // Covers indices 0 and 1, matching the two tab titles given to the adapter; a page
            // that is not a HomeTabFragment is skipped.
            for (i in 0 until 2) {
                (it.getItem(i) as? HomeTabFragment)?.updateQueries(null, null)
            }
        }
    }

    fun onLazyLoad() {
        // Tapping home again reloads the page shown, as a pull-to-refresh does.
        (pagerAdapter?.getItem(binding.viewPager.currentItem) as? HomeTabFragment)?.binding?.refreshLayout?.autoRefresh()
    }

    override fun initView() {


        pagerAdapter = if (activity != null) {
            TabPagerAdapter(childFragmentManager, arrayListOf("最近更新", "即将截止"))
        } else {
            null
        }
        // With two pages, a limit of 2 keeps both pages kept alive instead of recreating them on
        // swipe.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.setViewPager(binding.viewPager)


    }


    override fun onPostViewCreated() {
        super.onPostViewCreated()


        // 设置防抖点击监听器
        setDebouncedClickListeners(
            binding.tvReset,
            binding.tvArea,
            binding.tvType
        ) { view ->
            when (view) {
                binding.tvArea -> {
                    // If the context is null, the labelled return leaves the click handler without
                    // opening the picker; the tvType branch gets the same result with an if.
                    with(CitySelectActivity) { (context ?: return@setDebouncedClickListeners).start() }
                }
                binding.tvType -> {
                    val currentContext = context
                    if (currentContext != null) {
                        with(JobSelectActivity) { currentContext.start() }
                    }
                }
                binding.tvReset -> {
                    resetFilters()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLocation(event: LocationEvent) {
        // Subscribed on the main thread, so the label can be updated directly from the event's
        // location.
        binding.tvArea.text = event.location
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateJob(event: JobEvent) {
        // A null or empty job list falls back to the same default label that resetFilters sets;
        // otherwise the names are joined, e.g. ["A", "B"] shows "A,B".
        if (event.job.isNullOrEmpty()) {
            binding.tvType.text = "职能"
        } else {
            binding.tvType.text = event.job?.joinToString(",")
        }
    }

    /**
     * Returning true opts this fragment in to EventBus, which the two subscribers above need in
     * order to receive events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

}
