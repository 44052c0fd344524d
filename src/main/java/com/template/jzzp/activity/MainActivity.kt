package com.template.jzzp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.garrolia.yjszp.R
import app.binding.ActivityMainBinding
import com.template.commonlibrary.base.BaseActivity
import com.template.commonlibrary.viewmodel.MineViewModel
import com.template.jzzp.fragment.HomeFragment
import com.template.jzzp.fragment.MineFragment
import com.template.jzzp.fragment.SocialFragment
import com.template.jzzp.update.AppUpdateUtils

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    private var lastBackPressTime: Long = 0
    private val exitIntervalMs = 2000 // 双击间隔阈值（2 秒）
    private val mineViewModel: MineViewModel by viewModels()

    private fun setupViewPager() {
        val fragmentList = arrayListOf(
            HomeFragment.newInstance(),
            SocialFragment.create(),
            MineFragment.create()
        )
        // Swiping is off; pages change only through the bottom navigation.
        binding.vpMain.setUserInputEnabled(false)
        // With three pages and a limit of 3, every page stays created once attached.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instances; after a restore the pager keeps its own restored
                // fragments instead, so the Home tap below looks the attached one up.
                return fragmentList[position]
            }
            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // A null tint list keeps the menu icons in their own colors instead of the default tint.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.item_tab_home-> {
                    // Tapping Home while already on page 0 reloads it instead of switching; the
                    // HomeFragment is the attached one, which after a restore is not fragmentList's.
                    if (binding.vpMain.currentItem == 0) {
                        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.onLazyLoad()
                    } else {
                        binding.vpMain.setCurrentItem(0, false)
                    }
                }
                R.id.item_tab_social -> binding.vpMain.setCurrentItem(1, false)
                R.id.item_tab_mine -> binding.vpMain.setCurrentItem(2, false)
                else -> {}
            }
            // Returning true marks every item as selected, including ids not matched above.
            true
        }
    }

    companion object {
        /**
         * switchTab is the title of the bottom tab to show (首页, 社区 or 我的).
         */
        fun Context.start(switchTab: String? =null) {
            val intent = Intent(this, MainActivity::class.java)
            // A null or empty tab leaves the extra absent rather than storing an empty string.
            if (!switchTab.isNullOrEmpty()) {
                intent.putExtra("switchTab", switchTab)
            }
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // The first press, or a press more than 2000 ms after the last, only shows the toast and
        // restarts the window; a second press within it exits.
        if ((currentTime - lastBackPressTime) > exitIntervalMs) {
            ToastUtils.showShort("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViewPager()
        // A restored screen keeps the tab it had.
        val switchTab = intent.getStringExtra("switchTab").takeIf { savedInstanceState == null }
        binding.bottomNavigation.menu.children.firstOrNull { it.title == switchTab }?.let { binding.bottomNavigation.selectedItemId = it.itemId }
        mineViewModel.checkVersion()
        mineViewModel.versionUpdateLiveData.observe(this) {
            if (it != null) AppUpdateUtils.checkUpdate(this, it)
        }
    }

}
