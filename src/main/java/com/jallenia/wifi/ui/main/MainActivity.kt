/*
 * Shows fifteen tab pages in a ViewPager, with a TabLayout above it that takes its titles from the
 * pager. The adapter makes a page only when it calls that page's lambda in `pages`. The offscreen
 * limit is the page count, so every page made is kept alive. selectTab runs when the screen is
 * first built and again on each new intent, to jump to the page named by the "business_data_tab"
 * extra.
 */
package com.jallenia.wifi.ui.main

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.fragment.NetworkOptimizationFragment
import com.jallenia.tools.fragment.NetworkSafeFragment
import com.jallenia.wifi.databinding.ActivityMainBinding
import com.jallenia.wifi.ui.earn.fragment.TaskCenterFragment
import com.jallenia.wifi.ui.netProtection.NetProtectionFragment
import com.jallenia.wifi.ui.shortvideo.ShortVideoFragment
import com.jallenia.wifi.ui.tool.ToolFragment
import com.jallenia.wifi.ui.wifi.ChartsFragment
import com.jallenia.wifi.ui.wifi.ForFreeMainFragment
import com.jallenia.wifi.ui.wifi.ForFreeMyFragment
import com.jallenia.wifi.ui.wifi.HomeFragment
import com.jallenia.wifi.ui.wifi.MineFragment
import com.jallenia.wifi.ui.wifi.MyFragment
import com.jallenia.wifi.ui.wifi.fragment.TabCalendarFragment
import com.jallenia.wifi.ui.wifi.fragment.TabWallpaperFragment
import com.jallenia.wifi.ui.wifi.network.NetWorkToolsFragment

/**
 * The app's home: its tab pages in a pager above a scrollable tab bar. The intent's
 * "business_data_tab" picks the page shown.
 */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    /** The day the "me" page was last shown, so it refreshes once a day. */
    var lastResumeDate = ""

    /** The tab pages, each a title and how to make its page. */
    private val pages = listOf<Pair<String, () -> Fragment>>(
        "WiFi" to { ForFreeMainFragment.newInstance() },
        "赚金币" to { TaskCenterFragment() },
        "首页" to { HomeFragment() },
        "工具" to { ToolFragment() },
        "网络工具" to { NetWorkToolsFragment() },
        "网络优化" to { NetworkOptimizationFragment.newInstance() },
        "网络安全" to { NetworkSafeFragment.newInstance() },
        "网络防护" to { NetProtectionFragment() },
        "排行榜" to { ChartsFragment() },
        "短视频" to { ShortVideoFragment() },
        "日历" to { TabCalendarFragment() },
        "壁纸" to { TabWallpaperFragment() },
        "我的" to { ForFreeMyFragment.newInstance() },
        "个人中心" to { MyFragment() },
        "工具箱" to { MineFragment() },
    )

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position, so each lambda runs when its page is first needed.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach the resumed state.
        mDataBinding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position].second()

            override fun getPageTitle(position: Int): CharSequence = pages[position].first
        }
        // With 15 pages, every page stays made once it is built, so switching tabs keeps each
        // page's state. coerceAtLeast keeps the limit at 1 or more even if the list were empty.
        mDataBinding.viewPager.offscreenPageLimit = pages.size.coerceAtLeast(1)
        // The tabs get their titles from getPageTitle and stay in step with the pager in both
        // directions: a swipe moves the tab, and a tab tap moves the pager.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager)
        selectTab(intent)
    }

    override fun initDataObserver() {}

    /**
     * Runs when a running instance is handed a new intent. The tab comes from the new intent, but
     * it is not stored with setIntent, so later reads of `intent` still see the first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent) {
        // A missing extra gives 0, the "WiFi" page. For example, 2 opens 首页. ViewPager clamps an
        // index outside 0..14 to the nearest page.
        mDataBinding.viewPager.currentItem = intent.getIntExtra("business_data_tab", 0)
    }
}
