/*
 * Runs the launch screen. It starts ad setup with the stored agreement flag, shows a looping
 * progress bar, and applies the server app config (withdraw options, usage time, idiom reward
 * timings) each time the view model emits it. When coldLaunchSplashAfterToMain is called,
 * checkNetworkAndInit waits for AdReadinessChecker to report ready, polling every 200 ms if
 * needed, and then shows the splash ad in splashContainer after 500 ms. Closing the ad leads to
 * checkLogin, which logs in if needed and opens MainActivity. A failed login shows a retry dialog
 * that goes through login again.
 */
package com.jallenia.wifi.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.animation.Animation
import android.widget.FrameLayout
import android.animation.ObjectAnimator
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.startover.UMengClickAgentUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.tools.Tools
import com.jallenia.wifi.App
import com.jallenia.wifi.databinding.ActivitySplashBinding
import com.jallenia.wifi.dialog.AgreementDialog
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hnfywifi.forfree.R
import unnamed.AdReadinessChecker
import unnamed.IdiomConfig
import unnamed.ReceiveTracker
import unnamed.ToastUtil
import unnamed.TrackingSwitch
import unnamed.UsageTimeTracker
import unnamed.WithdrawParamsStore
import java.util.Timer
import java.util.TimerTask

/**
 * Passed as the AdInitListener to AdInit.initAdForSplash in initView, so the ad library calls back
 * into adInitCallBack, showYinSi, uMengInitCallBack and updateChannel.
 */
class SplashActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>(), AdInitListener {

    /**
     * Counts splash ads shown by this activity instance. The first show is tracked as a first
     * launch and later ones as repeat launches.
     */
    var splashCount = 0

    private var splashContainer: FrameLayout? = null
    private var progressAnimator: ObjectAnimator?=null
    private var skipResumeCount = 0
    private var networkDialog: Dialog?=null

    override fun getLayoutId(): Int = R.layout.activity_splash

    private fun onChannelChecked(shouldShowAgreement: Boolean) {
        runOnUiThread {
            // 无论渠道检查结果如何，都直接进入开屏广告
            showSplashAd()
        }
    }

    private fun handleAppConfig(appConfig: AppConfigBean) {
        ReceiveTracker.recordEvent(this, "config_data")
        LogUtil.d("appConfig.advertising = ${appConfig.advertising}")
        // When the server sends an empty withdraw list, the cached JSON is parsed instead. Either
        // way, the chosen list is passed to saveWithdrawParams.
        val withdrawList: ArrayList<WithDrawItem> = if (appConfig.withdrawParams.isEmpty()) {
            // 使用本地兜底数据
            val json = WithdrawParamsStore.loadCachedJson()
            Gson().fromJson(json, object : TypeToken<List<WithDrawItem>>() {}.type)
        } else {
            appConfig.withdrawParams
        }
        WithdrawParamsStore.saveWithdrawParams(withdrawList)
        // 云端累积时长校准
        if (appConfig.earnCustomerSeconds > 0) {
            UsageTimeTracker.saveCustomerTime(appConfig.earnCustomerSeconds.toLong())
        }
        // 成语红包配置同步
        IdiomConfig.setExtraRewardParams(appConfig.idiomExtraRewardParams)
        IdiomConfig.setDailyLimit(appConfig.idiomDailyLimit)
        // Non-positive delays fall back to defaults: an insert delay of 0 or -5 becomes 1800 and
        // an info delay becomes 60. The default delay is always 60, whatever the config holds.
        IdiomConfig.setInsertDelaySeconds(if (appConfig.nextInsertDelaySeconds <= 0) 1800 else appConfig.nextInsertDelaySeconds)
        IdiomConfig.setDefaultDelaySeconds(60)
        IdiomConfig.setInfoDelaySeconds(if (appConfig.nextInfoDelaySeconds <= 0) 60 else appConfig.nextInfoDelaySeconds)
        // TextUtils.isEmpty is true for both null and empty, so either case falls back to the
        // fixed amount.
        IdiomConfig.setNewGiftMoney(if (TextUtils.isEmpty(appConfig.newGiftMoney)) "5.88" else appConfig.newGiftMoney)
    }

    /**
     * Once the ad library finishes setup, stores the business id under two keys and marks the
     * project config as initialized.
     */
    override fun adInitCallBack() {
        MMKVUtil.save("id", AdInit.getBusinessId())
        MMKVUtil.save("report_id_business_id", AdInit.getBusinessId())

        ProjectConfig.config.setIsInitialized()
    }

    override fun coldLaunchSplashAfterToMain() {
        checkNetworkAndInit()
    }

    private fun checkNetworkAndInit() {
        // A var because the timer task reassigns it on each poll.
        var isReady = AdReadinessChecker.check(this)
        if (!isReady) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            // A poll still running from an earlier check is stopped before a new one starts.
            timer?.cancel()
            timer = Timer()
            // Runs on the Timer's background thread, first at once and then every 200 ms. When
            // ready, it stops itself and the timer, then posts the splash step 500 ms later.
            // Example: ready on the third poll means about 400 ms of polling plus the 500 ms
            // delay.
            val timerTask = object : TimerTask() {
                override fun run() {
                    isReady = AdReadinessChecker.check(this@SplashActivity)
                    if (isReady) {
                        LoadingUtils.closeDialog()
                        cancel()
                        timer?.cancel()
                        // Relies on initView having already set splashContainer; otherwise the !!
                        // throws.
                        splashContainer!!.postDelayed({
                            onChannelChecked(AppInfo.channel == "002" || AppInfo.channel == "005")
                        }, 500)
                    }
                }
            }
            timer?.schedule(timerTask, 0, 200)
        } else {
            // If ready on the first check, the loading dialog and timer are skipped, but the same
            // 500 ms delay is kept.
            splashContainer!!.postDelayed({
                onChannelChecked(AppInfo.channel == "002" || AppInfo.channel == "005")
            }, 500)
        }
    }

    /**
     * Both branches end in goToMainOnUi. Only a failed login goes to the retry dialog in
     * onNetworkFailure.
     */
    private fun checkLogin(){
        if (!LoginManager.isLogin()){
            mViewModel.login(onSuccess = {
                goToMainOnUi()
            }, onFail = {
                onNetworkFailure()
            })
        }else{
            goToMainOnUi()
        }
    }

    override fun initDataObserver() {
        // Every emission runs handleAppConfig again, so a later config overwrites the values
        // stored by an earlier one.
        mViewModel.appConfig.observe(this) { appConfig ->
            handleAppConfig(appConfig)
        }
    }

    override fun initView() {
        // When the activity is not the task root and was started by a launcher MAIN intent, it
        // finishes at once. The existing task is then shown instead of a second splash.
        if (!isTaskRoot){ // 如果此Activity不是任务栈的根Activity
            // 检查当前Activity是需要的启动的Activity
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN){
                finish()
                return
            }
        }
        // 读取本地协议信息
        val isAccept = MMKVUtil.get("is_accept_agreement", false) as Boolean
        AdInit.initAdForSplash(
            application, isAccept,
            config = AdConfig(
                channel =  AppInfo.channel,
                realChannel = AppInfo.getRealChannel1().value,
                buildVersion = AppInfo.version,
                object : AdCfgInject {
                    // Always reports the user id "0" to the ad config.
                    override fun getUserId(ctx: Context): String = "0"
                },
                FrontActivity::class.java,
                SplashActivity::class.java
            ),
            this
        )

        // splashContainer is assigned after this; later steps that use it with !! depend on
        // initView having run.
        startProgressAnimation()
        // 获取开屏广告容器
        splashContainer = findViewById<FrameLayout>(R.id.splashAdContainer)

    }

    override fun onBackPressed() {
        // 禁用返回键退出
    }

    override fun onDestroy() {
        // Clears pending handler messages, open dialogs and the readiness timer before the splash
        // ad library is torn down, so none of these outlive the activity.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        agreementDialog?.dismiss()
        networkDialog?.dismiss()
        timer?.cancel()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On a return from background, the readiness check runs again. post defers it to the
        // container's message queue.
        if (App.isFromBackground()){
            // 非初次 启动 APP
            skipResumeCount--
            splashContainer!!.post {
                checkNetworkAndInit()
            }
        }
    }

    private var timer: Timer? = null
    /**
     * 开始启动动画
     */
    private fun startProgressAnimation() {
        // Cancels a running animator so that two animators never drive the same progress bar.
        if (progressAnimator != null && progressAnimator!!.isRunning) {
            progressAnimator?.cancel()
        }
        progressAnimator = ObjectAnimator.ofInt(
            mDataBinding.includeLoading.progressBar,
            "progress",
            0,
            100
        )
        // Each pass fills the bar from 0 to 100 over 5000 ms and then starts again, without end.
        progressAnimator!!.duration = 5000
        progressAnimator!!.repeatCount = Animation.INFINITE
        progressAnimator!!.start()
    }

    private var agreementDialog: AgreementDialog?=null
    /**
     * 显示隐私弹窗
     */
    override fun showYinSi() {
        // Kept in agreementDialog so that onDestroy can dismiss it.
        val dialog = AgreementDialog(this, true)
        agreementDialog = dialog
        // On consent, the ad library is told first, then the dialog closes and privacy
        // initialization runs.
        dialog.setOnGranted {
            AdInit.acceptedAgreementForSplash(application, this)
            agreementDialog?.dismiss()
            // 初始化隐私
            Tools.initPrivacy(application)
        }
        agreementDialog?.show(supportFragmentManager, "agreement")

        // 启动页展示
        if (TrackingSwitch.isEnabled()) {
            ReceiveTracker.trackEvent(this, ReceiveTracker.splashShownEvent())
        }
    }

    override fun uMengInitCallBack() {
        UMengClickAgentUtil.onEvent("launch_splash");
    }

    override fun updateChannel(channel: String) {
        AppInfo.updateChannel(channel)

    }

    /**
     * 显示冷启动开屏广告
     */
    private fun showSplashAd() {
        // Does nothing while splashContainer is still null.
        splashContainer?.let { container ->
            startColdLaunchSplash(container,
                onShown = {
                    splashCount++
                    if(TrackingSwitch.isEnabled()){
                        // Example: the first ad shown sets splashCount to 1 and sends a
                        // first-launch event. A second show after a login retry sets it to 2 and
                        // sends a repeat event.
                        if (splashCount==1){
                            ReceiveTracker.trackEvent(this, ReceiveTracker.firstLaunchEvent())
                        }else{
                            ReceiveTracker.trackEvent(this, ReceiveTracker.repeatLaunchEvent())
                        }
                    }
                },
                onDismissed = {
                    checkLogin()
                })
        }
    }

    private fun goToMainOnUi() {
        // Runs on the UI thread, so it can be called from login callbacks on any thread. finish
        // follows startActivity, so the splash screen is not left behind MainActivity.
        runOnUiThread {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
            // 添加过渡效果
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Returns early once the activity is destroyed. In the retry dialog, a login that has since
     * succeeded goes straight to main; otherwise login is called again. Success replays the splash
     * ad, while failure shows a toast and reopens this dialog, and this repeats until login
     * succeeds.
     */
    private fun onNetworkFailure() {
        if (isDestroyed) return
        
        runOnUiThread {
            // 隐藏加载对话框
            LoadingUtils.closeDialog()
            
            // 显示登录失败对话框
            networkDialog = ConfirmDialogUtil.showLoginFailDialog(
                this@SplashActivity,
                onLogin = {
                    // 显示加载对话框
                    LoadingUtils.showLoadingDialog(this@SplashActivity)
                    
                    // 检查是否已登录
                    if (LoginManager.isLogin()) {
                        // 已登录，直接跳转
                        goToMainOnUi()
                    } else {
                        // 未登录，重新调用登录接口
                        mViewModel.login(
                            onSuccess = {
                                // 登录成功
                                LoadingUtils.closeDialog()
                                showSplashAd()
                            },
                            onFail = {
                                // 登录失败
                                LoadingUtils.closeDialog()
                                ToastUtil.show("当前网络环境欠佳，请重新选择")
                                onNetworkFailure()
                            }
                        )
                    }
                }
            )
        }
    }
}
