/*
 * Shows the result of a packet-loss test for a game or a video scene, choosing its texts from the
 * "type" extra and adding the "percent" extra to the result line. An icon toggles a tip panel.
 * Each resume loads a feed ad into the ad container unless a re-splash is in progress.
 */
package com.jallenia.wifi.ui.earn.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityGameVideoResultBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

class SpeedResultActivity : AdBaseActivity<BaseViewModel<*>, ActivityGameVideoResultBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_game_video_result
    }

    /**
     * Starts hidden and flips on each tap of the tip icon.
     */
    var tipsVisible = false

    override fun initView() {
        ImmersionBar.with(this).titleBar(findViewById(com.jallenia.base.R.id.must_titleBar_any))
            .statusBarDarkFont(true).init()
        // A String? plus "" turns a missing extra into the text "null", so a missing "type" ends
        // up in the video branch below.
        percentValue = intent.getStringExtra("percent") + ""
        resultType = intent.getStringExtra("type") + ""
        val mustText: TextView = findViewById(R.id.must_text_tv)
        val mustTv: TextView = findViewById(com.jallenia.base.R.id.must_result_tv)
        val tipsRl: View = findViewById(R.id.must_tips_rl)
        val mustTips: TextView = findViewById(R.id.must_tips_tv)

        // Only the exact "0" selects the game texts. Any other value, including "null", selects
        // the video texts.
        if (resultType == "0") {
            mustText.text = "游戏场景测试完毕"
            mustTv.text = "游戏丢包率评估：" + percentValue
            mustTips.text = "模拟普通用户数据，测试游戏场景下的丢包率"

        } else {
            mustText.text = "视频场景测试完毕"
            mustTv.text = "视频丢包率评估：" + percentValue
            mustTips.text = "模拟普通用户数据，测试视频场景下的丢包率"
        }

        findViewById<ImageView>(com.jallenia.base.R.id.must_back_iv).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.must_tips_iv).setOnClickListener {
            if (!tipsVisible) {
                tipsVisible = true
                tipsRl.visibility = View.VISIBLE
            } else {
                tipsVisible = false
                // INVISIBLE keeps the panel's space, so the layout does not shift when the tip is
                // toggled.
                tipsRl.visibility = View.INVISIBLE
            }
        }
    }

    override fun initDataObserver() {

    }

    /**
     * These are defaults only; initView overwrites both from the intent extras.
     */
    var percentValue = "0%"
    var resultType = "0"


    override fun onResume() {
        super.onResume()
        // No ad is loaded while ReSplashHelper reports a re-splash.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        loadRefreshFeedAdLimit(findViewById<ViewGroup>(com.jallenia.base.R.id.ad_view), "MyFragment_onResume")
    }

    override fun loadData() {
    }
}
