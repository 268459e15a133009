/*
 * Shows the devices found by a network scan, adding each result to a list as it arrives and then
 * rearranging the screen once the scan reports its end. initView connects the adapter to scanList.
 * The scan callback in loadData appends to that same list and notifies the adapter, so both read
 * one shared list. After the end signal, the animation stops and the layout changes depend on the
 * channel flavor, on whether ads are enabled and on the package name. onResume asks for a reward
 * ad at most once per activity instance, and only if the launching intent allows it.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.SizeUtil
import com.jallenia.wifi.adapter.ScanningInternetAdapter
import com.jallenia.wifi.databinding.ActivityScanningInternetBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

import unnamed.ChannelConfig
import unnamed.ScanningDevice
import unnamed.WifiScanResult
import unnamed.WifiScanner

class ScanningInternetActivity : AdBaseActivity<BaseViewModel<*>, ActivityScanningInternetBinding>() {
    /**
     * Set on the first onResume, so later resumes of the same instance never load another reward
     * ad.
     */
    private var rewardChecked = false
    // Whether a reward ad is shown when the screen first resumes
    private val isPlay by lazy { intent.getBooleanExtra("isPlay", true) }
    /**
     * Backing list shared with mAdapter; the local device is inserted at index 0 and every other
     * device is appended.
     */
    private val scanList = mutableListOf<ScanningDevice>()
    /**
     * Assigned in initView; the scan callback calls notifyItemInserted on it, so initView must run
     * before any result arrives.
     */
    private lateinit var mAdapter: ScanningInternetAdapter



    override fun getLayoutId(): Int {
        return com.jallenia.base.R.layout.activity_scanning_internet
    }

    companion object {
        /**
         * Passing isPlay as false stops the reward ad on the first resume; if the extra is
         * missing, isPlay defaults to true.
         */
        fun start(context: Context, isPlay: Boolean) {
            val intent = Intent(context, ScanningInternetActivity::class.java)
            intent.putExtra("isPlay", isPlay)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Flavor one fits the title bar below the status bar; flavor two only switches to dark
        // status-bar text; any other flavor leaves the status bar unchanged.
        if (ChannelConfig.isFlavorOne()) {
            //1.渠道1用到
            ImmersionBar.with(this).titleBar(mDataBinding.titleBar).init()
        }else if (ChannelConfig.isFlavorTwo()){
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }

        mDataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            .text = "蹭网检测"
        mDataBinding.titleBar.findViewById<ImageView>(com.jallenia.base.R.id.iv_back)
            .setOnClickListener {
                finish()
            }
        // The adapter keeps scanList itself, so later add calls appear after the matching notify.
        mAdapter = ScanningInternetAdapter(scanList)
        mDataBinding.recyclerView.adapter = mAdapter

    }

    override fun initDataObserver() {

    }

    override fun loadData() {
        // The branch for a finished scan does not read result; it works only with what scanList
        // already holds.
        WifiScanner.scan(this) { result: WifiScanResult, isEnd:Boolean ->
            if (!isEnd) {
                if (result.isSelf) {
                    // Adding at index 0 pushes the existing rows down one place. For example, with
                    // three other devices listed, the local device becomes row 0 and the size
                    // becomes 4.
                    scanList.add(
                        0,
                        ScanningDevice(
                            com.jallenia.base.R.drawable.scanning_myself,
                            result.name,
                            result.address,
                            "通用设备"
                        )
                    )
                    runOnUiThread {
                        mAdapter.notifyItemInserted(0)
                    }
                } else {
                    scanList.add(
                        ScanningDevice(
                            R.drawable.scanning_other,
                            result.name,
                            result.address,
                            "其他设备"
                        )
                    )
                    runOnUiThread {
                        // For example, after the third other device is appended, the size is 3, so
                        // row 2 is reported as inserted.
                        mAdapter.notifyItemInserted(scanList.size - 1)
                    }
                }
                // The count includes the local device entry as well as the others.
                mDataBinding.countText.text = scanList.size.toString()
            } else {
                mDataBinding.scanAnim.cancelAnimation()
                mDataBinding.scanAnim.visibility = View.GONE             // 隐藏动画
                if (ChannelConfig.isFlavorOne()) {
                    findViewById<TextView>(R.id.tv_list_new)?.text = "发现${scanList.size}台设备连接此Wi-Fi"
                    // Reads the first entry as the local device, because self results are inserted
                    // at index 0; a scan that found nothing leaves the name empty.
                    findViewById<TextView>(R.id.tv_ssid_new)?.text = "${scanList.firstOrNull()?.name.orEmpty()} 本机"
                    findViewById<LinearLayout>(R.id.ll_scanning_internet_new)?.visibility = View.VISIBLE
                    mDataBinding.ssidText.visibility = View.GONE
                    mDataBinding.countText.visibility = View.GONE
                    findViewById<View>(com.jallenia.base.R.id.viewLine)?.visibility = View.GONE
                    // Moves the list below the new header with a 38dp top margin; the layout
                    // params must be assigned back for the change to take effect.
                    val params = mDataBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = R.id.ll_scanning_internet_new
                    params.setMargins(0, SizeUtil.dp2px(38f), 0, 0)
                    mDataBinding.recyclerView.layoutParams = params
                }
                // Set for every flavor; when ads are enabled, the next branch overwrites this text
                // and hides the view.
                mDataBinding.ssidText.text = "${scanList.firstOrNull()?.name.orEmpty()} 本机"
                // When ads are enabled, the result list and background are hidden and a feed ad is
                // loaded into ad_view with the given tag string.
                if (ChannelConfig.isAdEnabled()){
                    mDataBinding.ssidText.text = "${scanList.firstOrNull()?.name.orEmpty()}检测中..."
                    findViewById<View>(R.id.lottie_next).visibility = View.VISIBLE
                    mDataBinding.ssidText.visibility = View.GONE
                    mDataBinding.recyclerView.visibility = View.GONE
                    mDataBinding.background.visibility = View.GONE
                    findViewById<View>(R.id.ll_scanners).visibility = View.VISIBLE
                    findViewById<View>(R.id.ic_scanning_loading_img).visibility = View.GONE
                    val adcontainer = findViewById<ViewGroup>(com.jallenia.base.R.id.ad_view)
                    loadRefreshFeedAdLimit(adcontainer,"FlowProtectActivity_loadData")
                }

                // Runs after the ad branch. In the first package, ssidText is replaced by
                // blueSsidText with the same text. Any package not listed keeps the earlier
                // layout.
                when (packageName) {
                    "com.jallenia.signal" -> {
                        mDataBinding.background.setBackgroundColor(Color.parseColor("#0084F0"))
                        mDataBinding.subtitleText.setTextColor(Color.parseColor("#ffffff"))
                        mDataBinding.descText.setTextColor(Color.parseColor("#ffffff"))
                        mDataBinding.countText.setTextColor(Color.parseColor("#ffffff"))
                        mDataBinding.blueSsidText.text = "${scanList.firstOrNull()?.name.orEmpty()} 本机"
                        mDataBinding.blueSsidText.visibility = View.VISIBLE
                        mDataBinding.ssidText.visibility = View.GONE
                    }

                    "com.csxa.flashconnection" -> {
                        mDataBinding.root.findViewById<AppCompatImageView>(com.jallenia.base.R.id.ivBg)
                            .visibility = View.GONE
                        mDataBinding.ssidText.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the isPlay check, so the decision is made only once even when no
        // ad is requested.
        if(!this.rewardChecked){
            this.rewardChecked = true
            if (isPlay){
                loadRewardAd()
            }
        }
    }
}
