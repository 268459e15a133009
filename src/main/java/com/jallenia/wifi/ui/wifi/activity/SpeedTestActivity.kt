/*
 * test() starts TestSpeed, whose callback reports each stage by flag. The `testing` flag keeps a
 * second test from starting until FINISH or FAIL. The stages move the progress bar to 10, 60, 90
 * and 100. showSpeed turns bytes per second into the dial angle, and showResult derives whole
 * Mbit/s and picks the bandwidth text. loadData shows a feed ad and starts a test according to the
 * intent's extras.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.model.TestSpeedBean
import com.jallenia.tools.util.TestSpeed
import com.jallenia.tools.util.WifiUtils
import com.jallenia.wifi.databinding.ActivitySpeedTestBinding
import com.jallenia.wifi.util.ActionGate
import kotlin.math.log10

/**
 * 网络测速: delay, download and upload measured against the app's server, the download on the
 * dashboard, then the bandwidth and what it is good for. "execution" 1 starts the test at once,
 * "showRewardVideo" after a reward video.
 */
class SpeedTestActivity : AdBaseActivity<BaseViewModel<*>, ActivitySpeedTestBinding>() {
    /**
     * True from the start of a test until FINISH or FAIL; taps in between are ignored.
     */
    private var testing = false

    override fun getLayoutId() = R.layout.activity_speed_test

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mDataBinding.divider).init()
        mDataBinding.divider.findViewById<TextView>(R.id.tv_title).text = "网络测速"
        mDataBinding.divider.findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // tv_start and tv_test (重新测速)
        mDataBinding.tvLabelThree.setOnClickListener { test() }
        mDataBinding.tvValueThree.setOnClickListener { test() }
    }

    override fun initDataObserver() {}

    override fun loadData() {
        loadFeedAd(mDataBinding.frameLayout, "SpeedTestActivity")
        when {
            // When both extras are set, the reward video wins, and the test runs only from its
            // onReward callback.
            intent.getBooleanExtra("showRewardVideo", false) -> loadRewardAd(onReward = { test() })
            intent.getIntExtra("execution", 0) == 1 -> test()
        }
    }

    private fun test() {
        if (testing) return
        testing = true
        mDataBinding.tvValueOne.text = "测速中…"
        mDataBinding.progressBar.progress = 0
        TestSpeed.getInstance().startTestSpeed { bean, flag ->
            if (isDestroyed) return@startTestSpeed
            when (flag) {
                TestSpeed.DELAY -> {
                    mDataBinding.tvLabelTwo.text = "${bean.netDelay}ms"
                    mDataBinding.progressBar.progress = 10
                }
                // An empty sample list skips this update.
                TestSpeed.DOWNLOADING -> bean.listDownloadingSpeed.lastOrNull()?.let {
                    showSpeed(it)
                    mDataBinding.progressBar.progress = 60
                }
                TestSpeed.UPLOADING -> {
                    mDataBinding.tvValueFive.text = WifiUtils.getBps(bean.upload, 2)
                    mDataBinding.progressBar.progress = 90
                }
                TestSpeed.FINISH -> showResult(bean)
                TestSpeed.FAIL -> {
                    testing = false
                    mDataBinding.tvValueOne.text = "测速失败，请检查网络"
                }
            }
        }
    }

    /** The download speed in its row and on the dial (log scale: 1000 Mbps at the end). */
    private fun showSpeed(bytesPerSecond: Long) {
        mDataBinding.tvLabelOne.text = WifiUtils.getBps(bytesPerSecond, 2)
        // Multiplying by 8 / 2^20 gives Mbit/s. log10(1 + Mbps) runs from 0 to about 3 for 0 to
        // 999 Mbps, and 270/3 makes that 0 to 270 degrees. For example, 1,310,720 B/s is 10
        // Mbit/s, log10(11) ≈ 1.041, and the angle is about 93.7°.
        mDataBinding.dashboardView.setAngle(270f * log10(1 + bytesPerSecond * 8f / (1 shl 20)) / 3)
    }

    private fun showResult(bean: TestSpeedBean) {
        testing = false
        showSpeed(bean.downloading)
        mDataBinding.progressBar.progress = 100
        // (bytes × 8) shr 20 gives whole Mbit/s, rounded down. For example, 1,310,720 B/s gives
        // 10, and 200,000 B/s gives 1 (1.53 cut down).
        val mbit = bean.downloading * 8 shr 20
        mDataBinding.tvValueOne.text = "测速完成"
        // A netType of 2 shows the Wi-Fi's SSID, 1 shows mobile data, and any other value shows no
        // network.
        mDataBinding.tvValueSix.text = "当前网络：" + when (bean.netType) {
            2 -> ActionGate.getCurrentSsid()
            1 -> "数据网络"
            else -> "无网络"
        }
        // Below 1 Mbit/s the label still reads "1M".
        mDataBinding.tvLabelFour.text = "${maxOf(mbit, 1)}M带宽"
        // The first matching bound wins. For example, 10 fails "< 10" and passes "< 50", so it
        // shows the ultra-HD text.
        mDataBinding.tvValueTwo.text = when {
            mbit < 2 -> "当前网速可流畅浏览网页"
            mbit < 10 -> "当前网速可流畅观看高清视频"
            mbit < 50 -> "当前网速可流畅观看超清视频和直播"
            else -> "当前网速可流畅观看4K视频、下载大文件"
        }
    }
}
