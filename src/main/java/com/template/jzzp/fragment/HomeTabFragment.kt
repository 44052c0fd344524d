/*
 * Shows a paged, pull-to-refresh list of HomeViewModel tab-page records, and opens
 * JobDetailActivity when a HomeTabPageItemBean row is tapped. initView sets up the list and
 * observer, reads the tab type, then asks for a refresh. The swipe gesture calls loadData(true)
 * and the load-more gesture calls loadData(false). Results arrive as a triple: the first flag
 * picks which indicator is finished, and the second picks append or replace. Main-thread job and
 * location events update the shared filter fields and trigger a new refresh.
 */
package com.template.jzzp.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.template.commonlibrary.base.BaseFragment
import com.template.commonlibrary.entity.HomeTabPageItemBean
import com.template.commonlibrary.entity.JobEvent
import com.template.commonlibrary.entity.LocationEvent
import com.template.commonlibrary.viewmodel.HomeViewModel
import com.template.jzzp.activity.JobDetailActivity
import com.template.jzzp.adapter.TabPageItemAdapter
import app.binding.HomeTabBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabFragment(): BaseFragment<HomeTabBinding>(HomeTabBinding::inflate) {
    /**
     * Sent as type in every request, and stays 1 until initView reads the arguments.
     */
    private var tabType = 1
    /**
     * Job filter; it holds null rather than an empty list when an event carries no jobs.
     */
    private var jobs: List<String>? = null
    /**
     * City filter, null until the first LocationEvent arrives.
     */
    private var location: String? = null

    companion object {
        /**
         * The fragment gets no arguments here, so tabType keeps its default of 1.
         */
        fun createInstance(): HomeTabFragment {
            return HomeTabFragment()
        }
    }

    private val viewModelLazy = viewModels<HomeViewModel>()
    private val adapterLazy = lazy { TabPageItemAdapter("jz_home_bottom") }

    override fun initView() {
        initList()
        // Read after initList, so the observer and adapter exist first. It falls back to 1 when
        // there are no arguments or no "tabType" key.
        tabType = arguments?.getInt("tabType", 1) ?: 1
        loadData(true)
    }


    private fun initList() {
        binding.tabList.layoutManager = LinearLayoutManager(context)
        binding.tabList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
        // Load more runs only on the explicit gesture, not when scrolling near the end.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        viewModel.homeTabPageLiveData.observe(this) {
            if (it.first) {
                binding.refreshLayout.finishRefresh()
                if (it.second) {
                    // When appending, show the empty view only if nothing has been loaded at all
                    binding.nodataLl.visibility =
                        if (it.third?.records?.isEmpty() == true && adapter.data.isEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                } else {
                    // When replacing, an empty records list shows the empty view even if old rows
                    // are still visible, while null records hide it.
                    binding.nodataLl.visibility =
                        if (it.third?.records?.isEmpty() == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                // Null records leave the adapter's content unchanged.
                it.third?.records?.let { datas ->
                    if (it.second) {
                        adapter.addData(datas)
                    } else {
                        adapter.setList(datas)
                    }
                }
            } else {
                // On this path the empty view is left as it is, and records are always appended.
                binding.refreshLayout.finishLoadMore()
                it.third?.records?.let { datas ->
                    adapter.addData(datas)
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position]
            // Rows of any other type are ignored, so only HomeTabPageItemBean rows open details.
            if (bean is HomeTabPageItemBean) {
                context?.let {
                    // start is called with the context as receiver inside JobDetailActivity's
                    // companion scope.
                    with(JobDetailActivity) { it.start(bean.id) }
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // Each call sends the current filters and a single fixed sort entry.
        viewModel.getHomeTabPageData(
            refresh = isRefresh,
            isHasSelf = false,
            city = location,
            jobTag = jobs,
            orderBy = arrayOf(mapOf("field" to "", "sort" to "asc")),
            type = tabType
        )
    }

    /**
     * These properties are declared below their first use, but both delegates resolve lazily when
     * initList first touches them.
     */
    private val viewModel: HomeViewModel by viewModelLazy

    private val adapter: TabPageItemAdapter by adapterLazy

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateJob(event: JobEvent) {
        // takeIf turns an empty list into null, so an empty selection clears the job filter.
        jobs = event.job?.takeIf {
            !it.isNullOrEmpty()
        }
        updateQueries(jobs, location)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLocation(event: LocationEvent) {
        // Make sure the city name ends with the "市" suffix
        location = if (!event.location.contains("市")) {
            event.location + "市"
        } else {
            event.location
        }
        updateQueries(jobs, location)
    }

    /**
     * Overwrites both filters, then always sends a refresh request.
     */
    fun updateQueries(jobs: List<String>?, location: String?) {
        this.jobs = jobs
        this.location = location
        loadData(true)
    }
}
