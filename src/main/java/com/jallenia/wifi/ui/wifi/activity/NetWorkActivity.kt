/*
 * Three result rows, each with a spinner. check() sets the rows to "检测中" and starts the spinners,
 * then runs the NetCheck probes on the IO dispatcher. For each group it then stops that spinner
 * and shows the group's first failing result, or 正常. The summary counts the groups that found a
 * problem.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.util.NetCheck
import com.jallenia.wifi.databinding.ActivityNetWorkBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Network repair: checks the network settings, the Wi-Fi connection and the way to the server, each row with what it found. */
class NetWorkActivity : AdBaseActivity<BaseViewModel<*>, ActivityNetWorkBinding>() {
    override fun getLayoutId() = R.layout.activity_net_work

    override fun initView() {
        mDataBinding.restartText.setOnClickListener { check() }
    }

    override fun initDataObserver() {}

    /**
     * The first check runs on load, and the restart button runs it again.
     */
    override fun loadData() = check()

    private fun check() {
        // The rows, spinners and check groups share the same index: 0 is proxy and DNS, 1 is Wi-Fi
        // on and connected, 2 is the server delay.
        val rows = listOf(mDataBinding.resultText, mDataBinding.resultText2, mDataBinding.resultText3)
        val spinners = listOf(mDataBinding.rotationIcon, mDataBinding.rotationIcon2, mDataBinding.rotationIcon3)
        rows.forEach { it.text = "检测中" }
        spinners.forEach {
            // Turns about the view's centre, 800 ms per turn, until clearAnimation stops it.
            it.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
                .apply { duration = 800; repeatCount = Animation.INFINITE })
        }
        mDataBinding.tipsText.text = "正在检测网络…"
        lifecycleScope.launch {
            // The probes run one after another off the main thread. The grouped results come back
            // to the main thread for display.
            val checks = withContext(Dispatchers.IO) {
                listOf(listOf(NetCheck.proxy(), NetCheck.dns()), listOf(NetCheck.wifiOn(this@NetWorkActivity), NetCheck.connected()), listOf(NetCheck.serverDelay()))
            }
            checks.forEachIndexed { i, found ->
                spinners[i].clearAnimation()
                // Shows the first result that is not ok. For example, with the proxy ok and DNS
                // failing, the DNS text is shown.
                rows[i].text = found.firstOrNull { !it.ok }?.text ?: "正常"
            }
            // Counts groups, not single checks: two failures in one group count as 1.
            val bad = checks.count { found -> found.any { !it.ok } }
            mDataBinding.tipsText.text = if (bad == 0) "检测完成，网络正常" else "检测完成，发现${bad}项异常"
        }
    }
}
