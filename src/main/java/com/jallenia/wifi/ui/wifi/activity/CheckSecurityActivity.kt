/*
 * Runs a timed Wi-Fi security check screen: once started, it shows five spinners, starts a test
 * download and posts five delayed callbacks on mHandler. Each callback stops one spinner and fills
 * in one result line. Checks start right away when the execution extra is 1 or the reward-video
 * flag is set, after a tap on the start button, or when the stored ad timestamp falls on today.
 * Aria's running callback keeps the fastest speed text, and showSpeedResult reads it at 8 seconds
 * together with issueCount to build the summary and score. onDestroy drops pending callbacks and
 * download tasks so nothing updates the screen after it is gone.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WifiGuardBean
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.tools.extension.setDrawableLeft
import com.jallenia.tools.extension.setDrawableNull
import com.jallenia.wifi.databinding.ActivityCheckSecurityBinding
import com.jallenia.wifi.util.SignalTextUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import kotlin.random.Random
import com.jallenia.base.data.net.NetConfig
import com.jallenia.wifi.util.ActionGate
import org.greenrobot.eventbus.Subscribe
import unnamed.AdGate
import unnamed.DoubleSignHelper
import unnamed.Downloader
import unnamed.EventReporter
import unnamed.GuardStartEvent

class CheckSecurityActivity : AdBaseActivity<BaseViewModel<*>, ActivityCheckSecurityBinding>() {
    /**
     * Read lazily from the launching intent, defaulting to 0; the value 1 makes initView start the
     * checks at once and record the ad time.
     */
    private val executionType by lazy {
        intent.getIntExtra("execution", 0)
    }

    private val gson by lazy { Gson() }

    /**
     * Stays 0 until showSignalResult sets it; the signal-enhance click passes whatever value it
     * holds at that moment.
     */
    private var signalLevel = 0
    /**
     * Only the signal, guard and hardware steps add to it: signal and hardware always add one, and
     * guard adds one when no guard data is stored. Because the checks run once, it ends at 2 or 3.
     */
    private var issueCount = 0  // 存在问题数量

    /**
     * Set in initVar from the intent, and initView reads it, so initVar has to run before
     * initView.
     */
    private var showRewardVideo = false
    private var checksStarted = false
    /**
     * Highest task.speed reported by Aria so far, in Aria's own unit; it is only compared, never
     * shown.
     */
    private var maxSpeed :Long = 0
    /**
     * Aria's formatted text for maxSpeed; it stays empty if no running update arrives before
     * showSpeedResult.
     */
    private var speedText = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_check_security
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        EventReporter.report(this, "enter_safty_testing")
        // Premium C and A share the data-bound title bar with dark status-bar text, and D uses
        // that bar with the default text colour. Every other case finds the title bar by id in the
        // ad module's layout.
        when {
            AdGate.isPremiumC() -> {
                ImmersionBar.with(this)
                    .titleBar(mDataBinding.titleBar)
                    .statusBarDarkFont(true)
                    .init()
            }
            AdGate.isPremiumA() -> {
                ImmersionBar.with(this)
                    .titleBar(mDataBinding.titleBar)
                    .statusBarDarkFont(true)
                    .init()
            }
            AdGate.isPremiumD() -> {
                ImmersionBar.with(this)
                    .titleBar(mDataBinding.titleBar)
                    .init()
            }
            else -> {
                ImmersionBar.with(this)
                    .titleBar(com.jallenia.ad.R.id.title_bar)
                    .init()
            }
        }

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = SignalTextUtil.securityCheckTitle

        if (AdGate.isLottieEnabled()) {
            DoubleSignHelper.playLottie(mDataBinding.lottieView)
        } else {
            mDataBinding.lottieView.setAnimation("json/wifi_check_security.json")
            mDataBinding.lottieView.playAnimation()
        }
        // This path saves today's time, so the "ad seen today" check below also asks for the
        // checks; the checksStarted flag turns that second call into a no-op.
        if (executionType == 1) {
            startChecks()
            EventReporter.report(this ,"safty_testing_ad_return")
            MMKVUtil.save("last_check_security_ad_time", System.currentTimeMillis())
        } else {
            // The timestamp is saved only inside onReward, so an ad closed without a reward leaves
            // the old date in place.
            if (showRewardVideo) {
                startChecks()
                EventReporter.report(this ,"safty_testing_ad_return")
                loadRewardAd(onReward = {
                    MMKVUtil.save("last_check_security_ad_time", System.currentTimeMillis())
                })
            } else {
                // With neither flag set, the screen waits for a tap on the start button.
                ViewUtil.show(mDataBinding.tvStartCheck)
            }
        }

        // The default of 0L means a first visit is never treated as today.
        val lastCheckSecurityAdTime =
            MMKVUtil.get("last_check_security_ad_time", 0L) as Long
        if (TimeUtil.isToday(lastCheckSecurityAdTime)) {
            // This reads as (not C and not D) or showRewardVideo. For example, with premium C true
            // and showRewardVideo false, nothing starts and the start button stays.
            if (!AdGate.isPremiumC() && !AdGate.isPremiumD() || showRewardVideo) {
                startChecks()
            }
        } else {
            // The five result lines are hidden until the start button makes them visible again;
            // premium D keeps them shown.
            if (!AdGate.isPremiumD()) {
                mDataBinding.tvSignalStatus.visibility = View.GONE
                mDataBinding.tvClientCount.visibility = View.GONE
                mDataBinding.tvGuardStatus.visibility = View.GONE
                mDataBinding.tvSpeedResult.visibility = View.GONE
                mDataBinding.tvHardwareStatus.visibility = View.GONE
            }
        }

        // 绑定点击事件
        bindClicks()
    }

    override fun loadData() {
        super.loadData()
        // Places a feed ad in adContainer; the string is the label passed with the request.
        loadFeedAd(mDataBinding.adContainer, "CheckSecurityActivity_loadData")
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // A caller that passed execution2 = 1 gets result code 10001. Any other value, including a
        // missing extra (-1), finishes without setting a result. The result is set before super
        // finishes the screen, so it reaches the caller.
        val execution2 = intent.getIntExtra("execution2", -1)
        if (execution2 == 1) {
            setResult(10001)
            finish()
        } else {
            finish()
        }
        super.onBackPressed()
    }

    override fun initVar() {
        // Registering lets Aria deliver to the @Download.onTaskRunning method below. Removing all
        // earlier tasks means the speed test begins with no leftover download.
        Aria.download(this).register()
        Aria.download(this).removeAllTask(true)
        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes all pending posts, so a delayed result can't run against a destroyed screen.
        mHandler.removeCallbacksAndMessages(null)
        Aria.download(this).removeAllTask(true)
        Aria.download(this).unRegister()

        // Stops every spinner, because the screen can close before all five results have come in.
        DoubleSignHelper.stopLoading(mDataBinding.ivFirstLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivSecondLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivThirdLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivFourthLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivFifthLoad)
    }

    @Subscribe
    fun onOpenWifiGuardEvent(event: GuardStartEvent) {
        // Counted as in showGuardStatus: whole days plus one for the first day.
        val protectedDays = (System.currentTimeMillis() - event.guard.createTime) / (24 * 60 * 60 * 1000) + 1
        // Keeps the guard line in step when a guard is turned on elsewhere while this screen is
        // open.
        mDataBinding.tvGuardStatus.text = event.guard.ssid + "已保护" + protectedDays + "天"
    }

    private fun startChecks() {
        // The ad paths in initView and the "ad seen today" check may both ask for the checks; they
        // run once, so each issue is counted once.
        if (checksStarted) return
        checksStarted = true
        // 检测
        mDataBinding.tvStartCheck.visibility = View.GONE
        // Hides the start button and shows the check list; the spinners start with an 800 ms
        // argument.
        ViewUtil.show(mDataBinding.llFunc)

        DoubleSignHelper.startLoading(mDataBinding.ivFirstLoad, 800L)
        DoubleSignHelper.startLoading(mDataBinding.ivSecondLoad, 800L)
        DoubleSignHelper.startLoading(mDataBinding.ivThirdLoad, 800L)
        DoubleSignHelper.startLoading(mDataBinding.ivFourthLoad, 800L)
        DoubleSignHelper.startLoading(mDataBinding.ivFifthLoad, 800L)
        ViewUtil.show(mDataBinding.tvCheckResult)

        //下载测速文件
        Downloader.download(this, NetConfig.baseUrl + "download_test", "download_test")

        // Delays are counted from this call: signal at 2 s, clients at 3 s, guard at 4.5 s,
        // hardware at 6 s and speed at 8 s. Speed comes last so the download has about 8 s to
        // report, and issueCount has all its increments before the summary reads it.
        scheduleSignalResult(2000)
        scheduleClientResult(3000)
        scheduleGuardResult(4500)
        scheduleHardwareResult(6000)
        scheduleSpeedResult(8000)
    }

    private fun scheduleSignalResult(delayMillis: Long) {
        // All five schedule helpers work the same way: each posts one result method on mHandler,
        // and onDestroy cancels them.
        mHandler.postDelayed({
            showSignalResult()
        }, delayMillis)
    }

    private fun scheduleClientResult(delayMillis: Long) {
        mHandler.postDelayed({
            showClientResult()
        }, delayMillis)
    }

    private fun scheduleGuardResult(delayMillis: Long) {
        mHandler.postDelayed({
            showGuardStatus()
        }, delayMillis)
    }

    private fun scheduleHardwareResult(delayMillis: Long) {
        mHandler.postDelayed({
            showHardwareResult()
        }, delayMillis)
    }

    private fun scheduleSpeedResult(delayMillis: Long) {
        mHandler.postDelayed({
            showSpeedResult()
        }, delayMillis)
    }

    private fun showSignalResult() {
        DoubleSignHelper.stopLoading(mDataBinding.ivFirstLoad)
        ViewUtil.hide(mDataBinding.ivFirstLoad)
        ViewUtil.show(mDataBinding.tvSignalEnhance)
        refreshSignalEnhanceIcon()
        // nextInt(81) gives 0..80, and the integer halving gives 0..40, so the level falls in
        // 45..85. For example, a draw of 37 gives 18 and a level of 63. The seed comes from
        // elapsedRealtime.
        signalLevel = 45 + Random(SystemClock.elapsedRealtime()).nextInt(81) / 2
        mDataBinding.tvSignalStatus.text = "当前" + signalLevel + "%"
        // The signal step always counts as an issue, whatever level is drawn.
        issueCount++
    }

    private fun showClientResult() {
        // The spinner stops and the count appears only when the client list arrives, so this line
        // may fill in after the 3 s mark. This step never changes issueCount.
        ActionGate.loadConnectedClients { devices ->
            DoubleSignHelper.stopLoading(mDataBinding.ivSecondLoad)
            ViewUtil.hide(mDataBinding.ivSecondLoad)
            ViewUtil.show(mDataBinding.tvCheckClient)
            refreshClientIcon()
            mDataBinding.tvClientCount.text = devices.size.toString() + "台设备连接"
        }
    }

    private fun showGuardStatus() {
        DoubleSignHelper.stopLoading(mDataBinding.ivFourthLoad)
        ViewUtil.hide(mDataBinding.ivFourthLoad)
        ViewUtil.show(mDataBinding.tvOpenGuard)
        refreshGuardIcon()
        val guardData = MMKVUtil.get("wifi_guard_data").toString()
        // An empty stored value means no guard is set up, which counts as an issue.
        if (guardData.isEmpty()) {
            mDataBinding.tvGuardStatus.text = "未开启"
            issueCount++
        } else {
            val bean = gson.fromJson<WifiGuardBean>(guardData, WifiGuardBean::class.java)
            // The elapsed milliseconds are divided by one day and then one is added. Created 36
            // hours ago, that gives 129600000 / 86400000 = 1, plus 1, so 2 days; any time within
            // the first 24 hours shows 1 day.
            val protectedDays = (System.currentTimeMillis() - bean.createTime) / (24 * 60 * 60 * 1000) + 1
            mDataBinding.tvGuardStatus.text = bean.ssid + "已保护" + protectedDays + "天"
        }
    }

    private fun showHardwareResult() {
        DoubleSignHelper.stopLoading(mDataBinding.ivFifthLoad)
        ViewUtil.hide(mDataBinding.ivFifthLoad)
        ViewUtil.show(mDataBinding.tvHardwareOptimazation)
        refreshHardwareIcon()
        // The text is fixed, and this step always adds an issue.
        mDataBinding.tvHardwareStatus.text = "4项待优化"
        issueCount++
    }

    private fun showSpeedResult() {
        // Cancelling the download stops onSpeedUpdate, so speedText is final from this point.
        Aria.download(this).removeAllTask(true)
        DoubleSignHelper.stopLoading(mDataBinding.ivThirdLoad)
        ViewUtil.hide(mDataBinding.ivThirdLoad)
        ViewUtil.show(mDataBinding.tvSpeedTest)
        refreshSpeedTestIcon()
        var speedValue = ""
        // With no speed update, the fallback phrase fills both the result line and the summary.
        if (speedText.isEmpty()) {
            speedValue = "网速不给力"
            mDataBinding.tvSpeedResult.text = speedValue
        } else {
            speedValue = speedText
            mDataBinding.tvSpeedResult.text = speedValue
            // The result line shows the bare speed, while the summary uses it with a prefix.
            speedValue = "网速为$speedText"
        }
        mDataBinding.tvCheckResult.text =
            String.format(resources.getText(R.string.wifi_check_security_txt_result).toString(),speedValue, issueCount)
        if (AdGate.isLottieEnabled()) {
            DoubleSignHelper.reset()
        } else {
            mDataBinding.lottieView.pauseAnimation()
        }
        // With guard data stored there are 2 issues and a score of 85; without it there are 3 and
        // a score of 80. Any other count gives 75.
        val securityScore = when(issueCount) {
            2 -> "85"
            3 -> "80"
            else -> "75"
        }
        mDataBinding.tvScore.text = securityScore
        ViewUtil.show(mDataBinding.tvStart)
    }

    private fun refreshHardwareIcon() {
        // All five refresh methods follow this pattern: when the config flag is on they add the
        // video icon to the left of their text, and otherwise they clear it.
        if (ProjectConfig.config.isShowAdIcon) {
            mDataBinding.tvHardwareOptimazation.setDrawableLeft(R.drawable.icon_see_video_holo)
        } else {
            mDataBinding.tvHardwareOptimazation.setDrawableNull()
        }
    }

    private fun refreshClientIcon() {
        if (ProjectConfig.config.isShowAdIcon) {
            mDataBinding.tvCheckClient.setDrawableLeft(R.drawable.icon_see_video_holo)
        } else {
            mDataBinding.tvCheckClient.setDrawableNull()
        }
    }

    private fun refreshGuardIcon() {
        if (ProjectConfig.config.isShowAdIcon) {
            mDataBinding.tvOpenGuard.setDrawableLeft(R.drawable.icon_see_video_holo)
        } else {
            mDataBinding.tvOpenGuard.setDrawableNull()
        }
    }

    private fun refreshSignalEnhanceIcon() {
        if (ProjectConfig.config.isShowAdIcon) {
            mDataBinding.tvSignalEnhance.setDrawableLeft(R.drawable.icon_see_video_holo)
        } else {
            mDataBinding.tvSignalEnhance.setDrawableNull()
        }
    }

    private fun refreshSpeedTestIcon() {
        if (ProjectConfig.config.isShowAdIcon) {
            mDataBinding.tvSpeedTest.setDrawableLeft(R.drawable.icon_see_video_holo)
        } else {
            mDataBinding.tvSpeedTest.setDrawableNull()
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on resume so a change to isShowAdIcon made on another screen shows here.
        refreshSignalEnhanceIcon()
        refreshClientIcon()
        refreshGuardIcon()
        refreshHardwareIcon()
        refreshSpeedTestIcon()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClicks() {
        //开始检测
        mDataBinding.tvStartCheck.setOnClickListener {
            // Shows the lines hidden in initView, then starts the checks and a reward ad. A
            // granted reward saves today's time, so the next visit today starts the checks
            // automatically.
            mDataBinding.tvSignalStatus.visibility = View.VISIBLE
            mDataBinding.tvClientCount.visibility = View.VISIBLE
            mDataBinding.tvGuardStatus.visibility = View.VISIBLE
            mDataBinding.tvSpeedResult.visibility = View.VISIBLE
            mDataBinding.tvHardwareStatus.visibility = View.VISIBLE
            startChecks()
            loadRewardAd(onReward = {
                MMKVUtil.save("last_check_security_ad_time", System.currentTimeMillis())
            })
        }

        //信号增强
        mDataBinding.tvSignalEnhance.setOnClickListener {
            val intent = Intent(this, SignalEnhanceActivity::class.java)
            intent.putExtra("signalLevel", signalLevel)
            // The reward video is requested only when none of premium A, B, C or D applies.
            intent.putExtra("showRewardVideo", !AdGate.isPremiumB() && !AdGate.isPremiumC() && !AdGate.isPremiumD() && !AdGate.isPremiumA())
            startActivity(intent)
        }
        //检测蹭网
        mDataBinding.tvCheckClient.setOnClickListener {
            // The scanning flag chooses between the scanning screen and the client list, and only
            // the client list is given the reward-video extra.
            if (AdGate.isScanningEnabled()) {
                val intent = Intent(this, ScanningInternetActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, WifiClientActivity::class.java)
                intent.putExtra("showRewardVideo", true)
                startActivity(intent)
            }
        }
        //打开路由保护
        mDataBinding.tvOpenGuard.setOnClickListener {
            val intent = Intent(this, WifiGuardActivity::class.java)
            // Unlike the signal button, premium A does not prevent the reward video here.
            intent.putExtra("showRewardVideo", !AdGate.isPremiumB() && !AdGate.isPremiumC() && !AdGate.isPremiumD())
            startActivity(intent)
        }
        //硬件优化
        mDataBinding.tvHardwareOptimazation.setOnClickListener {
            val intent = Intent(this, HardwareOptimazationActivity::class.java)
            intent.putExtra("showRewardVideo", true)
            startActivity(intent)
        }
        //网络测速
        mDataBinding.tvSpeedTest.setOnClickListener {
            val intent = Intent(this, SpeedTestActivity::class.java)
            // Only premium A turns the reward video off for speed testing.
            intent.putExtra("showRewardVideo", !AdGate.isPremiumA())
            startActivity(intent)
        }
        mDataBinding.tvStart.setOnClickListener {
            // Reports the same event as the back icon before closing.
            EventReporter.report(this,"safty_testing_normal_return")
            finish()
        }
        //返回键
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener {
            EventReporter.report(this,"safty_testing_normal_return")
            finish()
        }

        if (AdGate.isTransparentTitle()) {
            // Only the background changes; the title bar's content stays as initView set it.
            mDataBinding.titleBar.setBackgroundColor(ResourcesCompat.getColor(resources, com.jallenia.base.R.color.transparent, null))
        }
    }

    // Keeps the highest speed seen while the test file downloads
    @Download.onTaskRunning
    fun onSpeedUpdate(task: DownloadTask) {
        // The comparison is strict, so an equal speed keeps the earlier text; speedText is only
        // replaced together with maxSpeed, so the two always describe the same update.
        if (maxSpeed < task.speed) {
            maxSpeed = task.speed
            speedText = task.convertSpeed
        }
    }

}
