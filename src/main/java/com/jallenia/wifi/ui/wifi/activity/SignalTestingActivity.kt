/*
 * Measures the connected Wi-Fi signal by polling WifiSignalReader every 500 ms and showing the
 * RSSI as a dBm value, a percent, a gauge angle and a quality label, and lets the user save
 * readings to a history list. initView wires the buttons, registers the Wi-Fi broadcast receiver
 * and reads the current Wi-Fi state. The Start button's text also acts as state: the receiver and
 * the Wi-Fi checks switch it between the open-Wi-Fi label and the start label, and the click
 * handler branches on it. The first onResume either starts the test directly or loads a reward ad.
 * The polling job is cancelled on Stop and in onDestroy, where the receiver is also unregistered.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.R.id.tv_title
import com.jallenia.base.R.id.iv_back
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.adapter.SignalTestingHistoryAdapter
import com.jallenia.wifi.databinding.ActivitySignalTestingBinding
import com.jallenia.wifi.view.dashboard.ArcProgressView
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImmersionHelper
import unnamed.SignalInfo
import unnamed.SignalTestingItem
import unnamed.WifiSignalReader
import kotlin.math.abs

/**
 * 信号强度检测
 */
class SignalTestingActivity : AdBaseActivity<BaseViewModel<*>, ActivitySignalTestingBinding>() {

    /**
     * Read from the GOTO_TYPE extra in initView; in onResume, 1 makes the reward ad callback show
     * the settings tip view.
     */
    private var gotoType = 0 // 0:弹广告 1:弹Tips弹窗
    /**
     * Lazy, so the intent is read only when onResume first checks it.
     */
    private val executionType by lazy {
        intent.getIntExtra("execution", 0) // 0:正常 1:直接执行
    }
    private lateinit var mAdapter: SignalTestingHistoryAdapter
    /**
     * Newest first, because markRecord inserts at index 0; the adapter is given this same list.
     */
    private val records = mutableListOf<SignalTestingItem>()
    private val wifiReceiver = WifiReceiver()

    companion object {
        // The extra keys here must match the ones read in initView and by executionType.
        fun start(context: Context, gotoType: Int, executionType: Int) {
            val intent = Intent(context, SignalTestingActivity::class.java)
            intent.putExtra("GOTO_TYPE", gotoType)
            intent.putExtra("execution", executionType)
            context.startActivity(intent)
        }
    }

    /**
     * Kept so that Stop and onDestroy can cancel the polling loop.
     */
    private var testJob: Job? = null
    override fun getLayoutId(): Int = R.layout.activity_signal_testing

    override fun initView() {
        if (ImmersionHelper.isEnabled()) {
            ImmersionBar.with(this).titleBar(mDataBinding.titleBar).init()
        }
        findViewById<ArcProgressView>(R.id.arcProgressView)?.setMode(2)
        gotoType = intent.getIntExtra("GOTO_TYPE", 0)
        // 实例化IntentFilter对象
        val filter = IntentFilter()
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(wifiReceiver, filter)

        mDataBinding.titleBar.findViewById<TextView>(tv_title).text = "Wi-Fi信号检测"
        mDataBinding.titleBar.findViewById<ImageView>(iv_back).setOnClickListener { finish() }

        // Resets every readout to its empty value and shows Start again, then cancels the polling
        // job.
        mDataBinding.tvStop.clickDelay(1000) {
            mDataBinding.loadingView.visibility = View.GONE
            mDataBinding.tvStart.visibility = View.VISIBLE
            mDataBinding.signalPercentView.setPercent(0) // 信号百分比
            findViewById<ArcProgressView>(R.id.arcProgressView)?.setAngle(0f) // 仪表盘信号强度
            mDataBinding.tvSignalLevel.text = "--" // 判断状态(很差、一般、非常好)
            mDataBinding.tvSignalValue.text = "0" // 信号强度（dbm）
            testJob?.cancel()
        }

        // The lateinit field is declared further down, so initialisation is checked first.
        if (!::wifiManager.isInitialized) {
            wifiManager =
                applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        }
        // When Wi-Fi is off, wifiEnabled stays false and the Start label routes the next tap
        // through the enabling branch.
        if (!wifiManager.isWifiEnabled) {
            showToast("WiFi未开启，不能测试WiFi信号强度")
            mDataBinding.tvStart.text = "打开WI-FI"
        } else {
            wifiEnabled = true
        }

        // Saves the last polled value, which is 0 if no reading has arrived yet.
        mDataBinding.tvMark.clickDelay(500) {  //记录当前信号强度
            if (wifiManager.isWifiEnabled) {
                markRecord()
            } else {
                showToast("WiFi未打开/已断开，请检查后再记录")
            }
        }

        mAdapter = SignalTestingHistoryAdapter(records)
        mDataBinding.rvHistory.adapter = mAdapter
        mDataBinding.tvStart.clickDelay(1000) {
            // Restores the views that startWifiTest hides when Wi-Fi is off, then sets the flag so
            // the test can run.
            if (mDataBinding.tvStart.text == "打开WI-FI") {
                mDataBinding.tvTestState.text = "信号强度" // 检测状态
                mDataBinding.tvSignalLevel.visibility = View.VISIBLE // 判断状态(很差、一般、非常好)
                mDataBinding.signalPercentView.visibility = View.VISIBLE // 信号百分比
                findViewById<ArcProgressView>(R.id.arcProgressView)?.visibility = View.VISIBLE // 仪表盘信号强度
                mDataBinding.arcBackground.visibility = View.VISIBLE // 仪表盘弧形渐变背景
                mDataBinding.tvStart.text = "开始"
                wifiManager.setWifiEnabled(true)
                wifiEnabled = true
                startWifiTest()
            } else {
                startWifiTest()
            }
        }
    }

    /** WiFi广播接收器 */
    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // WiFi状态改变
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    // The non-null assertion throws if the broadcast carries no network info.
                    val networkInfo =
                        intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)!!
                    // Only DISCONNECTED and CONNECTED change the button label; other states leave
                    // it as it is.
                    if (networkInfo.state == NetworkInfo.State.DISCONNECTED) {
                        mDataBinding.tvStart.text = "打开WI-FI"
                    } else if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val wifiInfo = wifiManager.connectionInfo
                        mDataBinding.tvStart.text = "开始"
                    }
                }
            }
        }
    }

    /**
     * Set to true only in initView and in the Start handler; no shown code sets it back to false.
     */
    private var wifiEnabled: Boolean = false
    private var signalStrength: Int = 0

    private fun startWifiTest() {
        if (wifiEnabled) {
            mDataBinding.loadingView.visibility = View.VISIBLE // 旋转进度
            mDataBinding.tvStart.visibility = View.GONE
            // Launched in the activity's coroutine scope; the first read comes after 500 ms.
            testJob = launch {
                var count = 0
                delay(500)
                // Runs at most 500 reads, 500 ms apart, about 250 seconds in all; afterwards the
                // loading view stays visible until Stop is pressed.
                while (count < 500) {
                    val result = WifiSignalReader.read(this@SignalTestingActivity)
                    // A null or non-SignalInfo result skips the update, and the previous values
                    // stay on screen.
                    if (result != null && result is SignalInfo) {
                        signalStrength = result.rssi
                        mDataBinding.tvSignalValue.text = "${result.rssi}"
                        mDataBinding.tvDbm.text = "${result.rssi}dbm"
                        // For example, -65 dBm gives 100 - 65 = 35 percent and a gauge angle of
                        // 35.
                        mDataBinding.signalPercentView.setPercent(100 - abs(result.rssi))
                        findViewById<ArcProgressView>(R.id.arcProgressView)?.setAngle(100f - abs(result.rssi))
                        // For example, -75 gives 25 (很差), -60 gives 40 (一般) and -45 gives 55
                        // (非常好); the lower bound catches negative values from readings below -100
                        // dBm.
                        mDataBinding.tvSignalLevel.text = when (100 - abs(result.rssi)) {
                            in Int.MIN_VALUE..30 -> "很差"
                            in 31..50 -> "一般"
                            else -> "非常好"
                        }
                    }
                    count++
                    if (count < 500) delay(500)
                }
            }
        } else {
            // Without Wi-Fi, the gauge is hidden and the button offers to turn Wi-Fi on.
            mDataBinding.tvTestState.text = "请在WI-FI下进行检测" // 检测状态
            mDataBinding.tvSignalLevel.visibility = View.GONE // 判断状态(很差、一般、非常好)
            mDataBinding.signalPercentView.visibility = View.GONE // 信号百分比
            findViewById<ArcProgressView>(R.id.arcProgressView)?.visibility = View.GONE // 仪表盘信号强度
            mDataBinding.arcBackground.visibility = View.GONE // 仪表盘弧形渐变背景
            mDataBinding.tvStart.text = "打开WI-FI"
        }
    }

    @SuppressLint("MissingPermission")
    private fun getWifiSSid(): String {
        // Starts with the connection's SSID and replaces it with the SSID of the configured
        // network that has the same id (the last match wins), then strips the quotes.
        val wifiInfo = wifiManager.connectionInfo
        var wifiName = wifiInfo.ssid
        val id = wifiInfo.networkId
        val configs = wifiManager.configuredNetworks
        for (config in configs) {
            if (config.networkId == id) {
                wifiName = config.SSID
            }
        }
        return wifiName.replace("\"", "")
    }

    private lateinit var wifiManager: WifiManager

    /**
     * 记录当前连接信号强度
     */
    private fun markRecord() {
        // Pairs the SSID with the last polled RSSI and shows it at the top of the list.
        records.add(0, SignalTestingItem(getWifiSSid(), "${signalStrength}dbm"))
        mAdapter.notifyItemInserted(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling loop before the receiver is released.
        testJob?.cancel()
        unregisterReceiver(wifiReceiver)
    }

    override fun initDataObserver() {

    }

    /**
     * Makes sure the auto-start or ad runs only on the first resume, not each time the activity
     * comes back to the front.
     */
    private var hasStarted = false
    override fun onResume() {
        super.onResume()
        if (!hasStarted) {
            hasStarted = true
            // Execution type 1 skips the ad and starts measuring at once.
            if (executionType == 1) {
                startWifiTest()
            } else {
                if (gotoType == 1) {
                    loadRewardAd(onReward = { AppUtil.getSettingsTipView(this) })
                } else {
                    loadRewardAd()
                }
            }
        }
    }
}
