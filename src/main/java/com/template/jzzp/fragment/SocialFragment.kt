/*
 * Hosts a two-tab pager whose pages come from SocialTabPagerAdapter. The tab titles are passed in
 * as a list, and the tab strip is bound to the ViewPager.
 */
package com.template.jzzp.fragment

import app.binding.FragmentSocialBinding
import com.template.commonlibrary.base.BaseFragment
import com.template.commonlibrary.utils.setDebouncedClickListeners
import com.template.jzzp.adapter.SocialTabPagerAdapter

class SocialFragment : BaseFragment<FragmentSocialBinding>(FragmentSocialBinding::inflate) {

    companion object {
        fun create() = SocialFragment()
    }
    private var adapter: SocialTabPagerAdapter? = null
    override fun initView() {
        // The adapter is built only while attached to an activity. Otherwise it stays null and the
        // pager has no pages.
        adapter = if (activity != null) {
            SocialTabPagerAdapter(childFragmentManager, arrayListOf("常见问题","面经"))
        } else {
            null
        }
        // With two tabs, a limit of 2 keeps both pages alive while switching.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        // This runs after the adapter is assigned, so the tab strip is bound to a pager that
        // already has its pages.
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        setDebouncedClickListeners {
        }
    }
}
