/*
 * Runs a signal-boost screen that starts from a passed-in or random signal level and lists three
 * groups of optimization steps. Starting is gated behind a rewarded video until
 * isTodayVideoChecked accepts the stored key. Once the location permission check passes,
 * updateOptimizationUi shows the list and resets the displayed level to 50. Each
 * SignalOptimizationEvent received through EventBus raises it by 5 or 6, and the seventh event
 * opens OptimazationCompletedActivity. signalLevel is shared by the display, advanceProgress and
 * updateVideoIcon, and 65 is the threshold that switches to the green styling.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.SignalEnhanceGroup
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.databinding.ActivitySignalEnhanceBinding
import com.jallenia.wifi.ui.wifi.WifiViewModel
import com.jallenia.wifi.ui.wifi.adapter.SignalEnhanceAdapter
import com.jallenia.wifi.util.SignalTextUtil
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import org.greenrobot.eventbus.Subscribe
import unnamed.AppVariant
import unnamed.EventReporter
import unnamed.SignalOptimizationEvent
import kotlin.random.Random

class SignalEnhanceActivity : AdBaseActivity<WifiViewModel, ActivitySignalEnhanceBinding>() {

    private var signalLevel = 0
    private var rewardVideoEnabled = false
    private var optimizationEventCount = 0
    /**
     * Read lazily from the "execution" extra, defaulting to 0; the value 1 makes initView skip the
     * automatic reward ad and go straight to the permission check.
     */
    private val executionType by lazy { intent.getIntExtra("execution", 0) }
    lateinit var mAdapter: SignalEnhanceAdapter
    private val groups = mutableListOf<SignalEnhanceGroup>()

    override fun getLayoutId(): Int = R.layout.activity_signal_enhance

    override fun initVar() {
        signalLevel = intent.getIntExtra("signalLevel", 0)
        // A passed level of 0 counts as absent; integer division halves nextInt(81)'s 0..80, so a
        // draw of 37 gives 18 and a level of 63.
        if (signalLevel == 0){
            // 未传入信号值时随机取 45~85
            signalLevel = Random(SystemClock.elapsedRealtime()).nextInt(81) / 2 + 45
        }

        // Only consulted in initView, when no video is recorded and the execution type is not 1.
        rewardVideoEnabled = intent.getBooleanExtra("showRewardVideo", false)
    }

    override fun initView() {
        EventReporter.onEvent(this, "enter_signalBoost")
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .init()
        val ivBack = findViewById<ImageView>(com.jallenia.base.R.id.iv_back)
        val titleView = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        mDataBinding.tvSignalLevel.text = signalLevel.toString()
        // The green button text needs a level above 65 and is skipped in the fixed-title and
        // white-icon variants.
        if (signalLevel > 65 && !AppVariant.isFixedTitleVariant() && !AppVariant.isWhiteIconVariant()){
            mDataBinding.tvEnhance.setTextColor(Color.parseColor("#67ED64"))
        }
        if (signalLevel <= 65){
            findViewById<LottieAnimationView>(R.id.lottie_view).setBackgroundResource(R.drawable.bg_signal_optizemite)
        }else{
            findViewById<LottieAnimationView>(R.id.lottie_view).setBackgroundResource(R.drawable.bg_signal_optizemite_green)
        }
        if (AppVariant.isFixedTitleVariant()){
            titleView.text = "信号增强"
        }else{
            titleView.text = SignalTextUtil.signalBoostTitle()
        }

        mAdapter = SignalEnhanceAdapter(groups)
        mDataBinding.rvOptimization.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvOptimization.adapter = mAdapter

        ivBack.setOnClickListener {
            EventReporter.onEvent(this, "signalBoost_normal_return")
            finish()
        }

        // On entry with no recorded video the video icon is drawn; then the screen either starts
        // directly (execution 1), auto-plays the reward ad when enabled, or waits for the button.
        if (!isTodayVideoChecked("last_signal_enhance_ad_time")){
            updateVideoIcon(false)
            if (getExecutionType() == 1){
                checkPermissionAndStart()
            }else{
                if (rewardVideoEnabled){
                    showRewardAd()
                }
            }
        }

        mDataBinding.tvEnhance.setOnClickListener {
            // Checked again on every tap, so a reward saved earlier in this visit lets later taps
            // skip the ad.
            if (isTodayVideoChecked("last_signal_enhance_ad_time")){
                checkPermissionAndStart()
            }else{
                showRewardAd()
            }
        }

    }

    private fun loadAppGroups() {
        // 只保留非系统应用
        val userApps = packageManager.getInstalledApplications(0).filter {
            (it.flags and ApplicationInfo.FLAG_SYSTEM) <= 0
        }

        val group1 = SignalEnhanceGroup(
            title = "检测联网应用",
            iconRes = R.drawable.icon_wifi_signal_enhance_check_app,
            installedApps = userApps,
        )

        val group2 = SignalEnhanceGroup(
            title = "WiFi检测",
            iconRes = R.drawable.icon_wifi_signal_enhance_check_wifi,
            items = listOf(
                "优化WiFi连接引擎",
                "优化无线网络多线程",
                "过滤钓鱼WiFi",
                "优化WiFi内存，减少网络丢包"
            )
        )

        val group3 = SignalEnhanceGroup(
            title = "网络优化",
            iconRes = R.drawable.icon_wifi_signal_enhance_optimazation,
            items = listOf(
                "优化WiFi网络选择",
                "智能调整WAN模式",
                "优化Host/DNS域服务器"
            )
        )

        // The add order is the display order; these go into the same list instance handed to
        // SignalEnhanceAdapter in initView.
        groups.add(group1)
        groups.add(group2)
        groups.add(group3)
    }

    override fun loadData() {
        loadAppGroups()
        loadFeedAd(mDataBinding.adView, "SignalEnhanceActivity_loadData")
    }

    /**
     * Clearing every callback on mHandler also drops the pending delayed jump to the completed
     * screen, so it cannot fire after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAdapter.cancelAllLoading()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe
    fun onSignalOptimazationEvent(event: SignalOptimizationEvent) {
        // The count rises on every event, and the finish branch runs only when it equals exactly
        // 7.
        optimizationEventCount ++

        //优化一项，信号值随机增加5~6
        val random = Random(SystemClock.elapsedRealtime()).nextInt(2)
        val level = random + 5

        // Starting from 50, seven steps of 5 or 6 end between 85 and 92; for example, six 5s and
        // one 6 give 86.
        advanceProgress(level)

        if (optimizationEventCount == 7){
            mDataBinding.tvOptimizing.text = "优化完成"
            // The one-second delay leaves "优化完成" visible before the next screen starts with
            // optimazationType 0 and this one finishes.
            mHandler.postDelayed({
                val intent = Intent(this, OptimazationCompletedActivity::class.java)
                intent.putExtra("optimazationType", 0)
                startActivity(intent)
                finish()
            }, 1000)
        }else{
            mDataBinding.tvOptimizing.text = "正在优化：${event.itemName}"
        }
    }

    /**
     * Adds level, but rolls the addition back if the result reaches 100, leaving both the text and
     * the value unchanged; for example, 96 + 5 = 101 reverts to 96. The background is chosen again
     * on every call using the same 65 threshold as initView.
     */
    fun advanceProgress(level: Int){
        signalLevel += level
        if (signalLevel < 100){
            mDataBinding.tvSignalLevel.text = signalLevel.toString()
        }else{
            signalLevel -= level
        }
        if (signalLevel <= 65){
            findViewById<LottieAnimationView>(R.id.lottie_view).setBackgroundResource(R.drawable.bg_signal_optizemite)
        }else{
            findViewById<LottieAnimationView>(R.id.lottie_view).setBackgroundResource(R.drawable.bg_signal_optizemite_green)
        }
    }

    private fun checkPermissionAndStart() {
        // Without the permission, the user gets a toast and the tips dialog and the permission is
        // requested. Optimization starts only from onAllGrant, and the return keeps it from
        // starting here. onAlwaysExecute only dismisses the dialog.
        if (!checkWifiLocPermission()){
            showToast("无法获取到WiFi名称，暂时无法使用此功能")
            val dialog = ConfirmDialogUtil.showLocationTips(this)
            requestLocPermission(true, object : AdBaseActivity.RequestPermissionCallback{
                override fun onAllGrant() {
                    updateOptimizationUi()
                }

                override fun onAlwaysExecute() {
                    dialog.dismiss()
                }
            })
            return
        }

        updateOptimizationUi()
    }


    @JvmName("executionTypeOf")
    private fun getExecutionType(): Int {
        return executionType
    }

    override fun initDataObserver() {
    }

    override fun regEvent(): Boolean {
        return true
    }

    private fun showRewardAd() {
        EventReporter.onEvent(this, "signalBoost_ad_return")
        // onReward marks the icon and stores the current time under the same key that initView and
        // the button check; onFinish then runs the permission check and start.
        loadRewardAd(
            onReward = {
                updateVideoIcon(true)
                MMKVUtil.save("last_signal_enhance_ad_time", System.currentTimeMillis()) // 记录视频时间
            },
            onFinish = {
                checkPermissionAndStart()
            }
        )
    }

    private fun updateOptimizationUi() {
        EventReporter.onEvent(this, "signalBoost_click")

        // Which ViewUtil call removes the button depends on the variant.
        if (AppVariant.isFixedTitleVariant()){
            ViewUtil.invisible(mDataBinding.tvEnhance)
        }else{
            ViewUtil.hide(mDataBinding.tvEnhance)
        }

        if (AppVariant.isNetScrollVariant()){
            mDataBinding.root.findViewById<NestedScrollView>(R.id.net_scroll)
                .visibility = View.VISIBLE
        }

        // The white-icon and level-color variants show the nested scroll container instead of the
        // bare RecyclerView.
        if (AppVariant.isWhiteIconVariant() || AppVariant.isLevelColorVariant()){
            ViewUtil.show(mDataBinding.tvOptimizing)
            ViewUtil.show(findViewById<View>(R.id.nsvSignalEnhance))
        }else{
            ViewUtil.show(mDataBinding.rvOptimization)
        }

        // Refreshes the adapter over groups, which loadAppGroups filled.
        mAdapter.notifyDataSetChanged()

        ViewUtil.show(mDataBinding.tvOptimizing)
        // Zeroing before advancing by 50 makes the display read 50 whatever the starting level
        // was, and it selects the background for 65 or below.
        signalLevel = 0

        advanceProgress(50)
    }

    private fun updateVideoIcon(show: Boolean){
        //获取icon
        var drawable : Drawable? = null

        // The icon depends only on the variant, except in the level-color variant, which uses the
        // same 65 threshold as the background.
        if (AppVariant.isYellowIconVariant() || AppVariant.isAltYellowIconVariant()){
            drawable = ContextCompat.getDrawable(this, R.drawable.icon_see_video_yellow)
        }else if (AppVariant.isWhiteIconVariant() || AppVariant.isFixedTitleVariant()){
            drawable = ContextCompat.getDrawable(this, R.drawable.icon_see_video_white)
        }else{
            if (AppVariant.isLevelColorVariant()){
                if (signalLevel <= 65){
                    drawable = ContextCompat.getDrawable(this, R.drawable.icon_see_video_yellow)
                }else{
                    drawable = ContextCompat.getDrawable(this, com.jallenia.base.R.drawable.icon_see_video_green)
                }
            }else{
                drawable = ContextCompat.getDrawable(this, R.drawable.icon_see_video_blue)
            }
        }

        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are set to the
        // drawable's minimum size; a null drawable clears the left icon.
        drawable?.setBounds(0,0, drawable.minimumWidth, drawable.minimumHeight)
        mDataBinding.tvEnhance.setCompoundDrawables(drawable,null,null,null)
    }
}
