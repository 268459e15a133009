/*
 * Runs a short ping test against WifiUtils.serverHost and refreshes delay, loss rate and jitter
 * after each result. The ping Job is kept so the callback can stop it after ROUNDS results and
 * onDestroy can stop it if the screen closes first. The last loss text and the incoming type extra
 * go on to SpeedResultActivity, and this screen finishes.
 */
package com.jallenia.wifi.ui.earn.activity

import android.content.Intent
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.tools.util.WifiUtils
import com.jallenia.wifi.databinding.ActivityGameVideoBinding
import kotlinx.coroutines.Job
import java.util.Locale
import kotlin.math.abs

/**
 * The game ("type" "0") or video ("1") scene's packet-loss test: pings the app's server [ROUNDS]
 * times, shows the delay, loss and jitter, then the result page with the loss rate.
 */
class GameVideoSpeedActivity : AdBaseActivity<BaseViewModel<*>, ActivityGameVideoBinding>() {
    private var ping: Job? = null

    override fun getLayoutId() = R.layout.activity_game_video

    override fun initView() {}

    override fun initDataObserver() {}

    override fun loadData() {
        val delays = mutableListOf<Long>()
        var rounds = 0
        ping = WifiUtils.pingHost(WifiUtils.serverHost) { result ->
            rounds++
            if (result.delay >= 0) delays.add(result.delay)
            // Locale.ROOT keeps the dot as the decimal mark, so a lossRate of 12.5 reads 12.50%
            // whatever the device locale.
            val loss = String.format(Locale.ROOT, "%.2f%%", result.lossRate)
            // Only results with a non-negative delay are averaged; until one arrives the label
            // shows 超时.
            mDataBinding.tvNetworkDelay.text = if (delays.isEmpty()) "超时" else "${delays.average().toLong()}ms"
            mDataBinding.tvLossRate.text = loss
            // Delays of 20, 30 and 25 ms give steps of 10 and 5, so a jitter of 7 after
            // truncation; with fewer than two delays it is 0.
            mDataBinding.tvJitter.text = "${jitter(delays)}ms"
            if (rounds == ROUNDS) {
                ping?.cancel()
                mDataBinding.tvState.text = "测试完成"
                startActivity(Intent(this, SpeedResultActivity::class.java)
                    .putExtra("percent", loss).putExtra("type", intent.getStringExtra("type")))
                finish()
            }
        }
    }

    override fun onDestroy() {
        ping?.cancel()
        super.onDestroy()
    }

    companion object {
        const val ROUNDS = 5

        /** The mean change between consecutive delays (ms). */
        fun jitter(delays: List<Long>) = if (delays.size < 2) 0 else delays.zipWithNext { a, b -> abs(b - a) }.average().toLong()
    }
}
