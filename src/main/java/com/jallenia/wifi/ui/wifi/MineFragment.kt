/*
 * Builds a screen of tool entries, each opening another activity when tapped, plus a feed ad slot
 * that refreshes on resume. initView places the status-bar spacer and wires the click handlers. It
 * then sets the icons on two items and the visibility of the quick-capture item from flags read at
 * that moment. Each handler starts its target from the host activity in one of three ways:
 * directly by class, through the target's own start helper, or by name through ActivityRouter.
 * onResume records the resume time on the host and requests a feed ad, and skips both while
 * ReSplashHelper reports a re-splash.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.view.View
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.tools.activity.ChemistryFormulaQueryActivity
import com.jallenia.tools.activity.CurrencyLibActivity
import com.jallenia.tools.activity.MathsFormulaQueryActivity
import com.jallenia.tools.activity.PhysicsFormulaQueryActivity
import com.jallenia.tools.activity.WebUtilLibActivity
import com.jallenia.tools.extension.setDrawableLeft
import com.jallenia.tools.extension.setDrawableNull
import com.jallenia.wifi.databinding.FragmentMineBinding
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.AboutActivity
import com.jallenia.wifi.ui.other.activity.FeedbackActivity
import com.jallenia.wifi.ui.wifi.activity.CaptureActivity
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import unnamed.DateUtils
import unnamed.EntrySwitch
import unnamed.ActivityRouter

/**
 * 我的
 */
class MineFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMineBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initDataObserver() {
    }

    override fun initView() {
        // Makes mDataBinding.viewTop the status-bar placeholder for this fragment's immersion bar,
        // so the content below it starts under the system bar.
        ImmersionBar.with(this).statusBarView(mDataBinding.viewTop).init()

        // Listeners are set before the flag checks below, so a quick-capture item that is later
        // set GONE still has its listener but cannot be tapped.
        initListener()

        // 根据配置控制图标显示
        if (ProjectConfig.config.isShowAdIcon) {
            // 显示图标
            mDataBinding.tvWifiSafe.setDrawableLeft(R.drawable.icon_normal_play)
            mDataBinding.tvWifiSpeedTest.setDrawableLeft(R.drawable.icon_normal_play)
        } else {
            // 隐藏图标
            mDataBinding.tvWifiSafe.setDrawableNull()
            mDataBinding.tvWifiSpeedTest.setDrawableNull()
        }

        // 控制扫码入口显示
        if (EntrySwitch.isCaptureQuickHidden()) {
            // GONE takes the item out of the layout, so the list closes the gap. This switch is
            // read only in initView, not in onResume.
            mDataBinding.itemCaptureQuick.visibility = View.GONE
        } else {
            mDataBinding.itemCaptureQuick.visibility = View.VISIBLE
        }

    }

    override fun lazyLoadData() {
    }

    /**
     * Each clickable item is bound to exactly one private open method below, which keeps the
     * item-to-screen mapping in one place.
     */
    fun initListener() {
        mDataBinding.itemAbout.setOnClickListener {
            openAbout()
        }
        mDataBinding.itemFeedback.setOnClickListener {
            openFeedback()
        }

        mDataBinding.itemWebUtil.setOnClickListener {
            openWebUtilLib()
        }
        mDataBinding.itemWebUtilTools.setOnClickListener {
            openWebUtilTools()
        }
        mDataBinding.itemCurrency.setOnClickListener {
            openCurrencyLib()
        }
        mDataBinding.itemCaptureScan.setOnClickListener {
            openCaptureScan()
        }
        mDataBinding.itemCaptureQuick.setOnClickListener {
            openCaptureQuick()
        }
        mDataBinding.itemWifiSafe.setOnClickListener {
            openWifiGuard()
        }

        mDataBinding.itemWifiSpeedTest.setOnClickListener {
            openSpeedTest()
        }
        mDataBinding.itemMathsFormula.setOnClickListener {
            openMathsFormula()
        }
        mDataBinding.itemPhysicsFormula.setOnClickListener {
            openPhysicsFormula()
        }
        mDataBinding.itemChemistryFormula.setOnClickListener {
            openChemistryFormula()
        }
    }

    private fun openAbout() {
        startActivity(Intent(requireActivity(), AboutActivity::class.java))
    }

    private fun openFeedback() {
        startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
    }

    private fun openWebUtilLib() {
        WebUtilLibActivity.startActivity(requireActivity())
    }

    private fun openWebUtilTools() {
        // Opens the same screen as openWebUtilLib, but passes 4 as the extra argument to its start
        // helper.
        WebUtilLibActivity.startActivity(requireActivity(), 4)
    }

    private fun openCurrencyLib() {
        startActivity(Intent(requireActivity(), CurrencyLibActivity::class.java))
    }

    private fun openCaptureScan() {
        startActivity(Intent(requireActivity(), CaptureActivity::class.java))
    }

    private fun openCaptureQuick() {
        // Starts the same CaptureActivity with no extras, just as openCaptureScan does. The two
        // items differ only in that this one can be hidden by EntrySwitch.
        startActivity(Intent(requireActivity(), CaptureActivity::class.java))
    }

    private fun openWifiGuard() {
        // The target is given by a string name instead of a class, so the route is resolved inside
        // ActivityRouter and not checked at compile time.
        ActivityRouter.navigateWithCheck(requireActivity(), "WifiGuardActivity")
    }

    private fun openSpeedTest() {
        ActivityRouter.navigateWithCheck(requireActivity(), "SpeedTestActivity")
    }

    private fun openMathsFormula() {
        // The formula screens take requireContext rather than requireActivity, and all three pass
        // the same null, 0, true arguments.
        MathsFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
    }

    private fun openPhysicsFormula() {
        PhysicsFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
    }

    private fun openChemistryFormula() {
        ChemistryFormulaQueryActivity.startActivity(requireContext(), null, 0, true)
    }

    companion object {
    }

    override fun onResume() {
        super.onResume()

        // Returning here skips both the timestamp and the ad request that follow.
        if (ReSplashHelper.isReSplash()) {
            // 此时已到启动页，后面的操作不处理
            return
        }

        // 记录onResume的时间
        (activity as MainActivity).lastResumeDate = DateUtils.currentDate()

        // 加载feed广告
        (requireActivity() as AdBaseActivity<*, *>).loadRefreshFeedAdLimit(mDataBinding.adView, "MyFragment_onResume")
    }
}
