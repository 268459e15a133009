/*
 * Lists the devices connected to the current network and may request a rewarded ad once per day.
 * initView sets up a refresh action in the title bar and a RecyclerView whose adapter starts empty
 * with a loading view. loadData runs on start and again on every refresh. It plays a looping
 * animation and asks ActionGate for the client list. The reward timestamp written by
 * saveScanTimeAction decides whether the ad is requested.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieDrawable

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.databinding.ActivityWifiClientBinding
import com.jallenia.wifi.ui.wifi.adapter.WifiClientAdapter
import com.jallenia.wifi.util.ActionGate
import com.jallenia.wifi.util.SignalTextUtil
import com.gyf.immersionbar.ImmersionBar

class WifiClientActivity : AdBaseActivity<BaseViewModel<*>, ActivityWifiClientBinding>() {
    private lateinit var mAdapter: WifiClientAdapter

    /**
     * 启动时 Intent 中传入的 showRewardVideo 参数
     */
    private var showRewardVideo: Boolean = false

    override fun getLayoutId(): Int = com.hnfywifi.forfree.R.layout.activity_wifi_client

    override fun initVar() {
        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .titleBarMarginTop(com.jallenia.ad.R.id.title_bar)
            .init()
        val ivBack = findViewById<ImageView>(com.jallenia.base.R.id.iv_back)
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvRight = findViewById<TextView>(com.jallenia.ad.R.id.tv_right)
        tvRight.text = "刷新"
        ViewUtil.show(tvRight)
        tvTitle.text = SignalTextUtil.wifiClientTitle()
        // The adapter starts with an empty mutable list, so the loading layout set as its empty
        // view shows until the first result arrives.
        mAdapter = WifiClientAdapter(mutableListOf())
        mAdapter.setEmptyView(com.hnfywifi.forfree.R.layout.common_list_loading_view)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = mAdapter
        ivBack.setOnClickListener {
            onBackClicked(it)
        }
        tvRight.setOnClickListener {
            onRefreshClicked(it)
        }
        mDataBinding.btnAntiRubbing.setOnClickListener {
            openAntiRubbing(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initDataObserver() {
    }


    override fun loadData() {
        mDataBinding.loadingView.repeatCount = LottieDrawable.INFINITE
        mDataBinding.loadingView.playAnimation()
        // The callback receives the found clients. Its size fills the count text, so three clients
        // give "发现3台设备连接", and setList replaces the adapter's rows.
        ActionGate.loadConnectedClients {
            mDataBinding.tvDeviceCount.text = "发现${it.size}台设备连接"
            mAdapter.setList(it)
        }
        // Defaults to 0L when no reward time has been saved yet.
        val lastSignalWifiClientTime =
            MMKVUtil.get("last_signal_wifi_client_time", 0L) as Long
        // 当天未领取过奖励时才加载激励广告
        if (!TimeUtil.isToday(lastSignalWifiClientTime)) {
            // saveScanTimeAction is passed as the reward callback and stores the current time
            // under the key read above. After a reward on a given day, later loads that same day
            // skip the ad.
            loadRewardAd(onReward = saveScanTimeAction)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onRefreshClicked(view: View) {
        // Refresh reruns the whole load, including the animation, the client request and the daily
        // ad check.
        loadData()
        showToast("刷新成功")
    }


    private fun openAntiRubbing(view: View) {
        startActivity(
            Intent(
                this,
                HowAntiRubbingActivity::class.java
            )
        )
    }
}
