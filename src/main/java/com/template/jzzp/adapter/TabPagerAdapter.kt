package com.template.jzzp.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.template.jzzp.fragment.HomeTabFragment

class TabPagerAdapter(
    fm: FragmentManager,
    private val title: List<String>
) : FragmentPagerAdapter(fm) {

    private val fragmentCache = mutableMapOf<Int, HomeTabFragment>()

    override fun getItem(position: Int): Fragment {
        // One fragment per position is created once and then reused; its tabType argument is fixed
        // when it is created.
        return fragmentCache.getOrPut(position) {
            HomeTabFragment.createInstance().apply {
                arguments = Bundle().apply {
                    putInt("tabType", position + 1) // 与 ViewPager tab 顺序映射: 0->1, 1->2
                }
            }
        }
    }

    /**
     * The pager hands back the fragment it restored for a position, where it has one; the cache
     * keeps that one, so getItem reaches the attached fragment after a restore too.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragmentCache[position] = it as HomeTabFragment }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    /**
     * Returns 2 whatever title's size, so title needs at least two entries for the title[position]
     * lookup below.
     */
    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }
}
