/*
 * Runs a staged Wi-Fi check screen: on the first resume it may show an ad chosen by the launch
 * extra, while initView starts a device scan through WifiScanner that fills deviceList. When the
 * scan reports it is finished, the device spinner stops, the count is shown, and startWifiSignal
 * runs three timed checks strictly one after another. After those, startSafeCheck fetches a scan
 * summary and shows its result and detail texts, then runs a theme-specific finish. loadData shows
 * the SSID and wires a button that opens OnlineDevicesActivity with that SSID and the collected
 * devices. The coroutines share themeColor, deviceList, resultText and detailText.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.databinding.ActivityNetWorkSafeCheckBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DeviceInfo
import unnamed.WifiScanner
import unnamed.ScanSummary
import unnamed.isBlueTheme
import unnamed.isGreenTheme
import unnamed.isOrangeTheme
import unnamed.isPurpleTheme

class NetWorkSafeCheckActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityNetWorkSafeCheckBinding>() {

    /**
     * Keeps the ad from showing again when the user comes back to this screen from another
     * activity, since onResume runs on every return.
     */
    private var resumedOnce = false
    lateinit var wifiManager: WifiManager
    /**
     * Chosen at construction. initView overwrites it for the blue and orange themes. It is read
     * only by Color.parseColor after at least one two-second delay, so those overrides always
     * apply before it is used.
     */
    private var themeColor = if (isGreenTheme()) "#169F64" else if (isPurpleTheme()) "#7171F9" else "#00C173"

    override fun onResume() {
        super.onResume()
        if (!resumedOnce) {
            resumedOnce = true
            // The green theme skips ads entirely, and a GOTO_TYPE other than 0 or 1 shows none.
            if (!isGreenTheme()) {
                // GOTO_TYPE 0 shows an interstitial, 1 a rewarded ad
                when (intent.getIntExtra("GOTO_TYPE", 0)) {
                    0 -> {
                        startInterstitial()
                    }
                    1 -> {
                        loadRewardAd()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The type is stored under GOTO_TYPE and read back in onResume to pick the ad.
         */
        fun launch(context: Context, type:Int) {
            val intent = Intent(context, NetWorkSafeCheckActivity::class.java)
            intent.putExtra("GOTO_TYPE", type)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_net_work_safe_check
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        if(isGreenTheme()||isPurpleTheme()) {
            ImmersionBar.with(this).titleBar(mDataBinding.titleBar).init()
        }
        mDataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "Wi-Fi安全体检"
        mDataBinding.titleBar.findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener {
            finish()
        }
        startCheck()
        if (isBlueTheme()) {
            themeColor = "#0186FD"
        }
        if (isOrangeTheme()) {
            themeColor = "#3668FF"
        }
    }

    /**
     * The pivot is given in absolute pixels from the view's current size, so it must run after
     * layout. For example, a 48x48 px view turns about (24, 24). Each turn takes 500 ms and
     * repeats until clearAnimation is called.
     */
    private fun spin(view: View) {
        val rotateAnim = RotateAnimation(
            0f, 360f,
            Animation.ABSOLUTE, (view.width / 2).toFloat(),
            Animation.ABSOLUTE, (view.height / 2).toFloat()
        )
        rotateAnim.duration = 500
        rotateAnim.repeatCount = Animation.INFINITE
        view.visibility = View.VISIBLE
        view.startAnimation(rotateAnim)
    }

    private fun startRotation() {
        val view = mDataBinding.ivDeviceLoading
        // Posting defers spin until the view is laid out; called earlier, width and height could
        // be 0 and the image would rotate around its corner.
        view.post {
            spin(view)
        }
    }

    private val deviceList = ArrayList<DeviceInfo>()
    private var animationStopped = false

    /**
     * false (the default) starts the device spinner; true stops it and removes it from the layout.
     */
    private fun setRotating(isStop: Boolean = false) {
        if (!isStop) {
            startRotation()
        } else {
            mDataBinding.ivDeviceLoading.clearAnimation()
            mDataBinding.ivDeviceLoading.visibility = View.GONE
            animationStopped = true
        }
    }

    private fun startCheck() {
        launch {
            // Counts every device callback, including the local one, and is shown once the scan
            // finishes.
            var foundCount = 0
            setRotating()
            WifiScanner.startScan(this@NetWorkSafeCheckActivity) { dataBean, isFinish ->
                if (isFinish) {
                    mDataBinding.tvDeviceCount.text = "发现${foundCount}台设备连接此Wi-Fi"
                    setRotating(true)
                    startWifiSignal()
                    return@startScan
                }

                if (dataBean.isLocal) {
                    // The local device goes to index 0, so it always leads the list later passed
                    // to OnlineDevicesActivity.
                    deviceList.add(0, DeviceInfo(dataBean.device, "本机"))
                } else {
                    deviceList.add(DeviceInfo(dataBean.device, "其他"))
                }
                mDataBinding.tvCheckStatus.text = "正在检查设备连接数..."
                foundCount++

            }
        }
    }


    private fun showSsid(foundNum: Int) {
        if (!::wifiManager.isInitialized) {
            wifiManager =
                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        mDataBinding.tvWifiName.text = getWifiSSid()
    }

    private fun startWifiSignal() {
        launch {
            mDataBinding.tvCheckStatus.text = "正在检查网络安全…"

            // Each check is started with async and awaited before the next one begins, so the
            // three rows run in sequence at two seconds each, about six seconds before
            // startSafeCheck.
            val firstCheck = async {
                mDataBinding.ivFirstSafeLoading.visibility = View.VISIBLE
                mDataBinding.tvFirstSafeResult.text = "检查中..."
                mDataBinding.ivFirstSafeLoading.post {
                    spin(mDataBinding.ivFirstSafeLoading)
                }
                delay(2000L)
                mDataBinding.tvFirstSafeResult.text = "安全"
                mDataBinding.tvFirstSafeResult.setTextColor(Color.parseColor(themeColor))
                mDataBinding.ivFirstSafeLoading.clearAnimation()
                mDataBinding.ivFirstSafeLoading.visibility = View.GONE
                true
            }

            if (!firstCheck.await()) return@launch

            val secondCheck = async {
                mDataBinding.ivSecondSafeLoading.visibility = View.VISIBLE
                mDataBinding.tvSecondSafeResult.text = "检查中..."
                mDataBinding.ivSecondSafeLoading.post {
                    spin(mDataBinding.ivSecondSafeLoading)
                }
                delay(2000L)
                mDataBinding.tvSecondSafeResult.text = "安全"
                mDataBinding.tvSecondSafeResult.setTextColor(Color.parseColor(themeColor))
                mDataBinding.ivSecondSafeLoading.clearAnimation()
                mDataBinding.ivSecondSafeLoading.visibility = View.GONE
                true
            }

            if (!secondCheck.await()) return@launch

            mDataBinding.ivThirdSafeLoading.visibility = View.VISIBLE
            mDataBinding.tvThirdSafeResult.text = "检查中..."
            mDataBinding.ivThirdSafeLoading.post {
                spin(mDataBinding.ivThirdSafeLoading)
            }
            delay(2000L)
            mDataBinding.tvThirdSafeResult.text = "安全"
            mDataBinding.tvThirdSafeResult.setTextColor(Color.parseColor(themeColor))
            mDataBinding.ivThirdSafeLoading.clearAnimation()
            mDataBinding.ivThirdSafeLoading.visibility = View.GONE

            startSafeCheck()
        }
    }


    /**
     * Filled from the ScanSummary in startSafeCheck; if getScanResult returns anything else, both
     * stay empty and the result and detail rows show blank text.
     */
    var resultText = ""
    var detailText = ""
    private fun startSafeCheck() {
        launch {
            mDataBinding.tvCheckStatus.text = "正在检查网络详情…"

            val resultCheck = async {
                mDataBinding.ivNetworkResultLoading.visibility = View.VISIBLE
                mDataBinding.tvNetworkResult.text = "检查中..."
                mDataBinding.ivNetworkResultLoading.post {
                    spin(mDataBinding.ivNetworkResultLoading)
                }
                // The result is type-checked rather than assumed, so any other return value leaves
                // the previous texts untouched.
                val result = WifiScanner.getScanResult(this@NetWorkSafeCheckActivity)
                if (result is ScanSummary) {
                    resultText = result.resultText
                    detailText = result.detailText
                }
                delay(2000L)


                mDataBinding.ivNetworkResultLoading.clearAnimation()
                mDataBinding.ivNetworkResultLoading.visibility = View.GONE
                mDataBinding.tvNetworkResult.text = resultText
                // Only the green theme recolors the result text; the other themes keep the
                // layout's color.
                if (isGreenTheme()) {
                    mDataBinding.tvNetworkResult.setTextColor(Color.parseColor(themeColor))
                }
                true
            }

            if (!resultCheck.await()) return@launch

            mDataBinding.ivNetworkDetailLoading.visibility = View.VISIBLE
            mDataBinding.tvNetworkDetail.text = "检查中..."
            mDataBinding.ivNetworkDetailLoading.post {
                spin(mDataBinding.ivNetworkDetailLoading)
            }
            delay(2000L)


            mDataBinding.ivNetworkDetailLoading.clearAnimation()
            mDataBinding.ivNetworkDetailLoading.visibility = View.GONE
            mDataBinding.tvNetworkDetail.text = detailText

            // Green tints the detail text; purple pauses the animation but leaves it visible;
            // every other theme hides the animation and shows the done icon in its place.
            if (isGreenTheme()) {
                mDataBinding.tvNetworkDetail.setTextColor(Color.parseColor(themeColor))
            } else if (isPurpleTheme()) {
                mDataBinding.safeAnimView.pauseAnimation()
            } else {
                mDataBinding.safeAnimView.visibility = View.INVISIBLE
                mDataBinding.safeAnimView.pauseAnimation()
                mDataBinding.ivSafeDone.visibility = View.VISIBLE
            }

            mDataBinding.tvCheckStatus.text = "完成检查"
        }
    }

    @SuppressLint("MissingPermission")
    private fun getWifiSSid(): String? {
        val wifiInfo = wifiManager.connectionInfo
        var ssid = wifiInfo.ssid
        val networkId = wifiInfo.networkId
        val configs: List<WifiConfiguration> = wifiManager.configuredNetworks
        for (config in configs) {
            if (config.networkId == networkId) {
                ssid = config.SSID
            }
        }
        return ssid.replace("\"", "")
    }

    override fun loadData() {
        // Initializes wifiManager, which getWifiSSid in the click handler below depends on.
        showSsid(0)

        mDataBinding.clSet.clickDelay(500) {
            // The intent takes deviceList as it stands at click time, so a click before the scan
            // finishes passes only the devices found so far.
            val intent = Intent(this, OnlineDevicesActivity::class.java)
            intent.putExtra("wifi", getWifiSSid())
            intent.putParcelableArrayListExtra("list", deviceList);
            startActivity(intent)
        }
    }
}
