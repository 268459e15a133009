/*
 * Shows the screen that follows an optimization. It picks the title and tip text from the
 * optimization type passed in the launching intent and from app-variant flags, then loads a feed
 * ad below them. initVar stores the type, initView reads it to fill the views, and loadData
 * requests the ad.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.wifi.databinding.ActivityOptimazationCompletedBinding
import com.jallenia.wifi.util.SignalTextUtil
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import unnamed.AppVariant
import unnamed.EventReporter

class OptimazationCompletedActivity : AdBaseActivity<BaseViewModel<*>, ActivityOptimazationCompletedBinding>() {

    companion object

    /**
     * Optimization kind read from the intent: 0 gives the signal-boost texts, 1 gives the hardware
     * texts and possibly the hardware background and icon, and any other value leaves the layout's
     * own texts in place.
     */
    private var optimizationType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_optimazation_completed
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).init()
        val ivBack = findViewById<ImageView>(com.jallenia.base.R.id.iv_back)
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        // When this variant flag is set, the signal-boost texts are used whatever optimizationType
        // holds.
        if (AppVariant.useSignalBoostText()){
            // 信号增强
            tvTitle.text=SignalTextUtil.signalBoostTitle()
            mDataBinding.tvCompletedTip.text="信号增强已完成！"
        }else{
            // Reads the value initVar stored, so initVar must have run before initView for type 1
            // to take effect.
            when (optimizationType) {
                0 -> {
                    tvTitle.text=SignalTextUtil.signalBoostTitle()
                    mDataBinding.tvCompletedTip.text="信号增强已完成！"
                }
                1 -> {
                    if(AppVariant.useHardwareUpgradeText()){
                        tvTitle.text="硬件升级"
                        mDataBinding.tvCompletedTip.text="信号增强 已完成！"
                    }else{
                        tvTitle.text="硬件优化"
                        mDataBinding.tvCompletedTip.text="硬件优化已完成！"
                    }
                    // The hardware background and icon are swapped in only when none of these
                    // three variant flags is set and the package has its own (else the layout's stay).
                    if(!AppVariant.useTransparentBar() &&
                        !AppVariant.hidePingInfoWhenIdle() &&
                        !AppVariant.useHardwareUpgradeText() &&
                        LayoutEnum.getHardwareOptimizationTopBg(packageName) != 0){
                        mDataBinding.viewTopBg.setBackgroundResource(LayoutEnum.getHardwareOptimizationTopBg(packageName))
                        mDataBinding.ivIcon.setImageResource(LayoutEnum.getHardwareOptimizationIvIcon(packageName))
                    }
                }
                else -> {
                }
            }
        }

        if (AppVariant.useDarkStatusBarFont()){
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        }
        // Closing requests finish first and then reports the return event with this activity as
        // context.
        ivBack.setOnClickListener { view ->
            finish()
            EventReporter.onEvent(this, "signalBoost_normal_return")
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initDataObserver() {

    }

    override fun initVar() {
        // A missing extra keeps the default 0, and callers must use this exact key spelling.
        optimizationType = intent.getIntExtra("optimazationType", optimizationType)
    }

    override fun loadData() {
        super.loadData()
        // The feed ad is placed into adContainer after the base class's loading step.
        loadFeedAd(mDataBinding.adContainer,"OptimazationCompletedActivity_loadData")
    }
}
