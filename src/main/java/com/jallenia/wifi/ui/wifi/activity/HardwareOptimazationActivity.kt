/*
 * Runs a timed, four-step optimisation display that is gated by a once-per-day rewarded ad.
 * initView decides whether the sequence starts at once, starts after a rewarded ad pays out, or
 * waits for the user to tap tvStart. The reward callback saves the current time under
 * "last_hardware_opti_ad_time", so later visits on the same day skip the ad.
 * startProgressAnimation queues the four step methods and the completion page on the inherited
 * mHandler, and onDestroy clears that queue so nothing fires after the screen is gone.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.tools.extension.setDrawableLeft
import com.jallenia.wifi.databinding.ActivityHardwareOptimazationBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import unnamed.DoubleSignHelper
import unnamed.AppThemeUtil

class HardwareOptimazationActivity : AdBaseActivity<BaseViewModel<*>, ActivityHardwareOptimazationBinding>() {
    /**
     * Read once from the launching Intent in initVar. When it is true and no ad was rewarded
     * today, the rewarded ad loads as soon as the page opens instead of waiting for a tap on
     * tvStart.
     */
    var showRewardVideo = false

    override fun getLayoutId(): Int {
        return R.layout.activity_hardware_optimazation
    }

    override fun initDataObserver() {
    }

    override fun initVar() {
        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
    }

    override fun initView() {
        // 设置状态栏
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).init()

        mDataBinding.avLeft.start()

        val ivBack = findViewById<ImageView>(com.jallenia.base.R.id.iv_back)
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        // The same isNetworkMode check is used again below to choose the white or blue video icon
        // for tvStart.
        tvTitle.text = if (AppThemeUtil.isNetworkMode()) "网络优化" else "硬件优化"

        // Shows the first row's label before any step runs; each later step method moves this text
        // on to the next row's label.
        mDataBinding.tvOptimization.text = "正在优化：${mDataBinding.tvLeft.text}"

        if (AppThemeUtil.isNetworkMode()) {
            mDataBinding.tvStart.setDrawableLeft(R.drawable.icon_see_video_white)
        } else {
            mDataBinding.tvStart.setDrawableLeft(R.drawable.icon_see_video_blue)
        }
        // A missing timestamp defaults to 0L, which is not today, so a first visit always takes
        // the ad branch. For example, if an ad was rewarded this morning, this is true and the
        // sequence starts with no ad.
        val adSeenToday = TimeUtil.isToday(MMKVUtil.get("last_hardware_opti_ad_time", 0L) as Long)
        if (adSeenToday) {
            ViewUtil.show(mDataBinding.tvOptimization)
            startProgressAnimation()
        } else {
            if (showRewardVideo) {
                // The sequence starts, and the timestamp is saved, only from inside the reward
                // callback.
                loadRewardAd(onReward = {
                    startProgressAnimation()
                    MMKVUtil.save("last_hardware_opti_ad_time", System.currentTimeMillis())
                })
            } else {
                ViewUtil.show(mDataBinding.tvStart)
            }
        }
        ivBack.setOnClickListener {
            finish()
        }
        // Runs the same reward path as the automatic load above, for the case where tvStart was
        // shown instead.
        mDataBinding.tvStart.clickDelay {
            loadRewardAd(onReward = {
                startProgressAnimation()
                MMKVUtil.save("last_hardware_opti_ad_time", System.currentTimeMillis())
            })
        }
    }

    /**
     * Hides tvStart and starts all four row loaders at 800 ms. It then posts timed steps on
     * mHandler: the rows complete at 1500, 3000, 4500 and 6000 ms, and the completion page opens
     * at 7000 ms, one second after the last row.
     */
    private fun startProgressAnimation() {
        ViewUtil.hide(mDataBinding.tvStart)
        ViewUtil.show(mDataBinding.tvOptimization)
        DoubleSignHelper.startLoading(mDataBinding.ivFirstLoad, 800L)
        DoubleSignHelper.startLoading(mDataBinding.ivSecondLoad, 800L)
        DoubleSignHelper.startLoading(mDataBinding.ivThirdLoad, 800L)
        DoubleSignHelper.startLoading(mDataBinding.ivFourthLoad, 800L)
        mHandler.postDelayed({
            showFirstStep()
        }, 1500)
        mHandler.postDelayed({
            showSecondStep()
        }, 3000) // 3秒后
        mHandler.postDelayed({
            showThirdStep()
        }, 4500)
        mHandler.postDelayed({
            showFourthStep()
        }, 6000)
        mHandler.postDelayed({
            openCompletedPage()
        }, 7000) // 7秒后
    }

    private fun showFirstStep() {
        // 停止第一个动画并显示完成图标
        DoubleSignHelper.stopLoading(mDataBinding.ivFirstLoad)
        // Dark theme gets the blue done icon and light theme gets the white one; the other three
        // step methods make the same choice for their own row.
        if (AppThemeUtil.isDarkTheme()) {
            mDataBinding.ivFirstLoad.setImageResource(R.drawable.icon_wifi_item_loaded_blue)
        } else {
            mDataBinding.ivFirstLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        }
        mDataBinding.tvOptimization.text = "正在优化：${mDataBinding.tvLeft2.text}"
    }

    private fun showSecondStep() {
        // 停止第二个动画并显示完成图标
        DoubleSignHelper.stopLoading(mDataBinding.ivSecondLoad)
        if (AppThemeUtil.isDarkTheme()) {
            mDataBinding.ivSecondLoad.setImageResource(R.drawable.icon_wifi_item_loaded_blue)
        } else {
            mDataBinding.ivSecondLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        }
        mDataBinding.tvOptimization.text = "正在优化：${mDataBinding.tvLeft3.text}"
    }

    private fun showThirdStep() {
        // 停止第三个动画并显示完成图标
        DoubleSignHelper.stopLoading(mDataBinding.ivThirdLoad)
        if (AppThemeUtil.isDarkTheme()) {
            mDataBinding.ivThirdLoad.setImageResource(R.drawable.icon_wifi_item_loaded_blue)
        } else {
            mDataBinding.ivThirdLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        }
        mDataBinding.tvOptimization.text = "正在优化：${mDataBinding.tvLeft4.text}"
    }

    private fun showFourthStep() {
        // 停止第四个动画并显示完成图标
        DoubleSignHelper.stopLoading(mDataBinding.ivFourthLoad)
        if (AppThemeUtil.isDarkTheme()) {
            mDataBinding.ivFourthLoad.setImageResource(R.drawable.icon_wifi_item_loaded_blue)
        } else {
            mDataBinding.ivFourthLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        }
        // The last step sets fixed text instead of a next-row label; the completion page opens one
        // second later.
        mDataBinding.tvOptimization.text = "优化完成"
    }

    private fun openCompletedPage() {
        // 打开完成页面
        val intent = Intent(this, OptimazationCompletedActivity::class.java)
        // optimazationType 1 is the only extra passed to OptimazationCompletedActivity.
        intent.putExtra("optimazationType", 1)
        startActivity(intent)
        // Finishing here also leads to onDestroy, which clears any callbacks still queued on
        // mHandler.
        finish() // 结束当前 Activity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every row's loader, including rows a step has already stopped. It then drops all
        // pending posts from mHandler, so no step or openCompletedPage runs after destroy; passing
        // null removes every callback and message regardless of token.
        DoubleSignHelper.stopLoading(mDataBinding.ivFirstLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivSecondLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivThirdLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivFourthLoad)
        // 清除 mHandler 中的所有消息和回调
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
    }
}
