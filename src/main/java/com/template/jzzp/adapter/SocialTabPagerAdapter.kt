/*
 * Supplies two fixed tabs to a ViewPager: position 0 gets SocialTabQuestionFragment and position 1
 * SocialTabInterviewFragment, each created once and then reused from fragmentCache. Page titles
 * are read from the given list by position, so it needs at least two entries.
 */
package com.template.jzzp.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.template.commonlibrary.base.BaseFragment
import com.template.jzzp.fragment.SocialTabInterviewFragment
import com.template.jzzp.fragment.SocialTabQuestionFragment

class SocialTabPagerAdapter(
    fm: FragmentManager,
    private val title: List<String>
) : FragmentPagerAdapter(fm) {

    private val fragmentCache = mutableMapOf<Int, BaseFragment<*>>()

    override fun getItem(position: Int): Fragment {
        return fragmentCache.getOrPut(position) {
            if (position == 0) {
                SocialTabQuestionFragment.newInstance()
            } else {
                SocialTabInterviewFragment.newInstance()
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    /**
     * Fixed at 2, whatever the size of title.
     */
    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }
}
