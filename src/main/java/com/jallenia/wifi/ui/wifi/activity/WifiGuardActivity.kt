/*
 * Shows and toggles a per-network Wi-Fi protection record, which is kept in MMKV as a JSON
 * WifiGuardBean under "wifi_guard_data". initView picks the expiry window, looks up the title-bar
 * views and calls refreshGuardState. If a record is present, refreshGuardState expires stale
 * records, lays out the protected screen and hands off to showGuardingState. Otherwise it lays out
 * the unprotected screen for whichever WifiGuardState predicate matches first. Starting protection
 * runs reward ad, then the location-permission check, then the confirm dialog, then save, refresh
 * and post GuardStartEvent; cancelling runs reward ad, then the confirm dialog, then delete and
 * finish, and onDestroy tears down dialogs, animations and pending handler callbacks.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.constants.CacheKey
import com.jallenia.base.data.bean.WifiGuardBean
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.base.manager.ProjectConfig
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ViewUtil.hide
import com.jallenia.base.util.ViewUtil.invisible
import com.jallenia.base.util.ViewUtil.show
import com.jallenia.base.util.clickDelay
import com.jallenia.tools.extension.setDrawableLeft
import com.jallenia.tools.extension.setDrawableNull
import com.jallenia.wifi.databinding.ActivityWifiGuardBinding
import com.jallenia.wifi.ui.wifi.WifiViewModel
import com.jallenia.wifi.util.ActionGate
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import unnamed.EventReporter
import unnamed.GuardStartEvent
import unnamed.GuardStopEvent
import unnamed.DoubleSignHelper
import unnamed.ToastUtil
import unnamed.WifiGuardState
import unnamed.WifiRepository

import java.util.Date

/**
 * Uses mDataBinding, mHandler, loadRewardAd, startInterstitial and requestLocPermission from
 * AdBaseActivity. Every branch of the screen is driven by WifiGuardState predicates plus whether a
 * saved record exists.
 */
class WifiGuardActivity : AdBaseActivity<WifiViewModel, ActivityWifiGuardBinding>() {
    /**
     * A single Gson instance does both jobs: refreshGuardState parses the saved record with it,
     * and startGuard serializes a new one.
     */
    private val gson by lazy {
        Gson()
    }
    /**
     * Expiry window in days: 3 by default and 7 in the pending or failed states. initView sets it
     * before refreshGuardState, and both the expiry check and the next-login date in
     * showGuardingState read it.
     */
    private var guardDays = 3
    /**
     * Set in initVar from ActionGate. startGuard writes it into the new record, and reading it
     * before initVar has run throws UninitializedPropertyAccessException.
     */
    private lateinit var currentSSID: String
    /**
     * When true, every unprotected branch of refreshGuardState starts ensureLocationPermission at
     * once. The companion startActivity never sets this extra, so launches through it leave the
     * flag false.
     */
    private var showRewardVideo = false
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvRight: TextView
    /**
     * Both dialog references are kept only so onDestroy can dismiss whichever dialog is still
     * open.
     */
    private var protectDialog: Dialog? = null
    private var cancelDialog: Dialog? = null
    /**
     * Assigned only on the saved-record branch of refreshGuardState. showGuardingState reads
     * createTime from it, so it must be called only after that assignment.
     */
    private lateinit var wifiGuardBean: WifiGuardBean
    /**
     * Ensures the GOTO_TYPE ad runs on the first onResume only, not again after returning from an
     * ad or another screen.
     */
    private var hasResumed = false

    companion object {
        /**
         * gotoType 1 shows an interstitial and 2 shows a reward ad on first resume; any other
         * value shows neither.
         */
        fun startActivity(context: Context, gotoType: Int) {
            val intent = Intent(context, WifiGuardActivity::class.java)
            intent.putExtra("GOTO_TYPE", gotoType)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_guard
    }

    override fun initView() {
        // Pending or failed states get the longer 7-day window both for expiry and for the
        // next-login date.
        if (WifiGuardState.isPendingState() || WifiGuardState.isFailedState()) {
            //  已配置待恢复或已失败时 使用7天规则
            guardDays = 7
        }
        EventReporter.report(this, "enter_wifi_protect")// 进入wifi保护页
        // The view that ImmersionBar pads for the status bar depends on isReadyForGuard.
        ImmersionBar.with(this).titleBar(if (!WifiGuardState.isReadyForGuard()) com.jallenia.ad.R.id.title_bar else R.id.fl_top).init()
        ivBack = findViewById(com.jallenia.base.R.id.iv_back)
        tvTitle = findViewById(com.jallenia.ad.R.id.tv_title)
        tvRight = findViewById(com.jallenia.ad.R.id.tv_right)
        // Must follow the three findViewById lookups, because refreshGuardState writes to ivBack,
        // tvTitle and tvRight.
        refreshGuardState()
        ivBack.setOnClickListener { finish() }
        // The open button goes through the full ad, permission and confirm chain in
        // ensureLocationPermission.
        mDataBinding.tvOpen.clickDelay { ensureLocationPermission() }
        // llStart is wired as a second start button only in the trial-ending state; in other
        // states tapping it does nothing here.
        if (WifiGuardState.isTrialEndingState()) {

            mDataBinding.llStart.clickDelay {
                ensureLocationPermission()
            }
        }
        // Both cancel entry points, in the body and in the title bar, require the reward ad before
        // the confirm dialog.
        mDataBinding.tvCancelGuard.clickDelay { showCancelDialogAfterAd() }
        tvRight.clickDelay {
            showCancelDialogAfterAd()
        }
        // Shows a video icon on the ad-gated buttons only when the project config enables it.
        if (ProjectConfig.getConfig().isShowAdIcon) {
            mDataBinding.tvOpen.setDrawableLeft(R.drawable.icon_see_video_holo)
            mDataBinding.tvCancelGuard.setDrawableLeft(R.drawable.icon_see_video_white)
        } else {
            mDataBinding.tvOpen.setDrawableNull()
            mDataBinding.tvCancelGuard.setDrawableNull()
        }

    }

    override fun initDataObserver() {

    }

    override fun initVar() {
        currentSSID = ActionGate.getCurrentSsid()
        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
    }

    /**
     * 判断位置权限，没权限弹窗处理
     */
    private fun ensureLocationPermission() {
        // The timestamp is saved from onReward, while the permission check runs from onFinish. If
        // the permission is missing, the user gets a toast and a tips dialog and the permission is
        // requested. onAllGrant is empty, so a grant does not start the guard; startGuard runs
        // only on a later call where the check passes.
        loadRewardAd(onReward = {
            MMKVUtil.save("last_wifi_guard_ad_time", System.currentTimeMillis())
        }, onFinish = {
            if (!checkWifiLocPermission()) {
                showToast("无法获取到WiFi名称，暂时无法使用此功能");
                val isShow = MMKVUtil.get("isShowTipsDialog", false) as Boolean
                val dialog = ConfirmDialogUtil.showLocationTips(this)
                //位置权限禁止了

                requestLocPermission(true,
                    object : AdBaseActivity.RequestPermissionCallback {
                        override fun onAllGrant() {

                        }

                        override fun onAlwaysExecute() {
                            dialog.dismiss()
                        }
                    })
                // Returns from the lambda so that startGuard is skipped while the permission is
                // missing.
                return@loadRewardAd
            }
            startGuard()
        })
    }

    /**
     *  观看广告取消保护
     */
    private fun showCancelDialogAfterAd() {
        // 观看广告再取消保护时才弹窗
        loadRewardAd(onReward = {
            showCancelDialog()
        })
    }


    private fun refreshGuardState() {
        // Any non-empty string is treated as an existing protection record; an empty one leads to
        // the unprotected layout.
        val cache = MMKVUtil.get("wifi_guard_data").toString()
        if (cache.isNotEmpty()) {
            val lastEnterWifiTime = MMKVUtil.get(CacheKey.lastEnterWifiGuardTime, 0L) as Long
            val currentTimeMillis = System.currentTimeMillis()
            // Whole days since the last visit, using integer division. Example: 8 days 5 hours
            // gives 8, which exceeds a guardDays of 7 and expires the record. 7 days 23 hours
            // gives 7, which does not, so expiry needs at least guardDays + 1 full days.
            val diff = (currentTimeMillis - lastEnterWifiTime) / 1000 / 60 / 60 / 24
            // A stored value of 0 means no visit was recorded, so expiry is skipped.
            if (lastEnterWifiTime > 0) {
                if (diff > guardDays) {
                    // 清除保护数据
                    MMKVUtil.delete("wifi_guard_data")
                    MMKVUtil.delete(CacheKey.lastEnterWifiGuardTime)
                    // Runs again with the record deleted, so the screen is laid out as
                    // unprotected; the method then returns so the protected layout below is not
                    // applied.
                    refreshGuardState()
                    return
                }
            }
            // Each visit to the protected screen resets the timestamp, so the expiry window
            // restarts from now.
            MMKVUtil.save(CacheKey.lastEnterWifiGuardTime, System.currentTimeMillis())

            //已保护
            wifiGuardBean = gson.fromJson(cache, WifiGuardBean::class.java)
            show(mDataBinding.tvCancelGuard)
            show(mDataBinding.llCancelGuard)
            // In these states the cancel action moves to the title-bar tvRight, and the in-body
            // cancel views shown just above are hidden again.
            if (WifiGuardState.isSevenDayState()
                || WifiGuardState.isLongTermState()
                || WifiGuardState.isTestingState()
                || WifiGuardState.isTrialEndingState()
                || WifiGuardState.isOpeningState()
                || WifiGuardState.isStartingState()
                || WifiGuardState.isGuarding()
            ) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = "取消保护"
                hide(mDataBinding.tvCancelGuard)
                hide(mDataBinding.llCancelGuard)
                // Long-term and trial-ending states use 14sp text with 12dp of right padding for
                // the title-bar cancel text.
                if (WifiGuardState.isLongTermState() || WifiGuardState.isTrialEndingState()){
                    tvRight.textSize = 14f
                    tvRight.setPadding(0,0, SizeUtil.dp2px(12f),0)
                }
                if (ProjectConfig.getConfig().isShowAdIcon) {
                    tvRight.setDrawableLeft(R.drawable.icon_see_video_white)
                } else {
                    tvRight.setDrawableNull()
                }
            }
            // The protected screen never shows the start or open controls or the tips panel.
            hide(mDataBinding.llStart)
            hide(mDataBinding.llOpen)
            hide(mDataBinding.ivOpen)
            findViewById<ConstraintLayout>(R.id.clWifiGuardTips)?.visibility = View.GONE
            hide(mDataBinding.tvOpen)
            // Pending and failed states also hide llCancelGuard, undoing the show a few lines
            // earlier.
            if (WifiGuardState.isPendingState() || WifiGuardState.isFailedState()) {
                hide(mDataBinding.llCancelGuard)
            }
            // The title shows the SSID stored in the record, not the current network.
            tvTitle.text = wifiGuardBean.ssid


            //状态
            if (!WifiGuardState.isGuarding()) {
                if (WifiGuardState.isReadyForGuard()) {
                    mDataBinding.llRoot.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)
                    ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                    tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
                    mDataBinding.llRoot.setBackgroundResource(R.drawable.wifi_guard_bg_shape)
                } else if (WifiGuardState.isOpenReadyState()) {
                    ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                    tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
                    mDataBinding.llRoot.setBackgroundResource(R.drawable.shape_open_wifi_bg_ready)
                } else if (WifiGuardState.isPendingState() || WifiGuardState.isFailedState() || WifiGuardState.isSevenDayState() || WifiGuardState.isLongTermState()) {
                    // do nothing
                } else if (WifiGuardState.isSafeProtectState()) {
                    mDataBinding.llRoot.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)
                    mDataBinding.clGuard.setBackgroundResource(R.drawable.gradient_wifi_bg)
                } else if (WifiGuardState.isTrialEndingState()) {
                    mDataBinding.llRoot.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)
                    mDataBinding.clGuard.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)

                } else if (WifiGuardState.isTestingState()){
                    ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                    tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
                    mDataBinding.llRoot.setBackgroundResource(R.drawable.shape_wifi_test_bg)
                }else if (WifiGuardState.isStartingState()) {
                    ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                    tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
                    mDataBinding.llRoot.setBackgroundResource(R.drawable.wifi_guard_bg_shape)
                } else {
                    ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_black)
                    tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.base.R.color.color_333333))
                    mDataBinding.llRoot.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)
                }

            }
            // Runs after the layout above because it shows clGuard and reads wifiGuardBean, which
            // was parsed a few lines up.
            showGuardingState()
        } else {
            // 未保护
            if (WifiGuardState.isStartingState()) {
                tvTitle.text = "WIFI保镖"
                show(mDataBinding.ivOpen)
                show(mDataBinding.tvOpen)
                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isOpeningState()) {
                mDataBinding.llRoot.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)
                tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
                ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                show(mDataBinding.ivOpen)
                show(mDataBinding.llOpen)
                tvTitle.text = "WiFi保镖"

                show(mDataBinding.tvOpen)
                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isGuarding()) {
                mDataBinding.llRoot.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)
                ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_black)
                mDataBinding.ivOpen.setImageResource(R.drawable.ic_guard_center)
                tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.base.R.color.color_333333))
                show(mDataBinding.ivOpen)
                tvTitle.text = "WiFi保镖"
                show(mDataBinding.tvOpen)
                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isOpenReadyState()) {
                mDataBinding.llBackground.setBackgroundResource(R.drawable.img_splash_bg)
                ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_black)
                mDataBinding.ivOpen.setImageResource(R.drawable.ic_wifi_guard)
                tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.base.R.color.color_333333))
                show(mDataBinding.ivOpen)
                show(mDataBinding.llStart)
                tvTitle.text = "WiFi保镖"
                show(mDataBinding.tvOpen)
                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isTestingState()){
                mDataBinding.ivOpen.setImageResource(R.drawable.ic_wifi_guard)

                show(mDataBinding.ivOpen)
                show(mDataBinding.llStart)
                tvTitle.text = "WiFi保镖"
                show(mDataBinding.tvOpen)
                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            }
            else if (WifiGuardState.isSevenDayState()){
                tvTitle.text = "WiFi保镖"

                show(mDataBinding.ivOpen)
                show(mDataBinding.llStart)
                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isLongTermState()){
                tvTitle.text = "WiFi保镖"

                show(mDataBinding.ivOpen)
                // The tips panel is shown only for the long-term unprotected state; the protected
                // branch always hides it.
                show(findViewById<View>(R.id.clWifiGuardTips))
                show(mDataBinding.llStart)
                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isSafeProtectState()){
                tvTitle.text = "WiFi安全防护"
                show(mDataBinding.ivOpen)
                show(mDataBinding.llStart)
                hide(mDataBinding.clGuard)
                mDataBinding.llRoot.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)
                mDataBinding.clGuard.setBackgroundResource(R.drawable.gradient_wifi_bg)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isTrialEndingState()){
                tvTitle.text = "WiFi保镖"

                show(mDataBinding.ivOpen)
                show(mDataBinding.llStart)
                hide(mDataBinding.clGuard)
                mDataBinding.llRoot.setBackgroundResource(com.jallenia.tools.R.drawable.bg_wifi_guard)
                mDataBinding.clGuard.setBackgroundResource(R.drawable.gradient_wifi_bg)

                if (showRewardVideo) {
                    ensureLocationPermission()
                }

            } else if (WifiGuardState.isPendingState()) {
                // Pending and failed states show both the open button and the cancel block, and
                // they leave clGuard untouched.
                tvTitle.text = "WiFi保镖"
                show(mDataBinding.tvOpen)
                show(mDataBinding.llCancelGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isFailedState()) {
                tvTitle.text = "WiFi保镖"
                show(mDataBinding.tvOpen)
                show(mDataBinding.llCancelGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
            } else if (WifiGuardState.isReadyForGuard()) {
                ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
                tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
                tvTitle.text = "WiFi保镖"
                show(mDataBinding.ivOpen)
                show(mDataBinding.tvOpen)
                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
                // Hides the cancel button by id, in addition to any binding-based visibility.
                findViewById<View>(R.id.tv_cancel_guard)?.visibility = View.GONE
                // The root background comes from LayoutEnum and depends on the app's package name.
                mDataBinding.llRoot.setBackgroundResource(LayoutEnum.getWifiGuardLlRootImg(packageName))
            } else {
                ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_black)
                tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.base.R.color.color_333333))
                tvTitle.text = "WiFi保镖"
                show(mDataBinding.ivOpen)
                show(mDataBinding.tvOpen)

                hide(mDataBinding.clGuard)
                if (showRewardVideo) {
                    ensureLocationPermission()
                }
                mDataBinding.llRoot.setBackgroundResource(LayoutEnum.getWifiGuardLlRootImg(packageName))
            }
        }
    }

    /**
     * Precondition: wifiGuardBean must already be set. The method shows the guard panel, starts
     * the status animations, fills the day counters and schedules the staged checklist.
     */
    private fun showGuardingState() {

        show(mDataBinding.clGuard)
        if (WifiGuardState.isGuarding()) {
            // The guarding state uses a rotating image driven by DoubleSignHelper; every other
            // state plays the lottie animation.
            mDataBinding.lottieView.setImageResource(R.drawable.bg_guard_rotate)
            DoubleSignHelper.startLoading(mDataBinding.lottieView)
        } else {
            mDataBinding.lottieView.playAnimation()
            if (WifiGuardState.isReadyForGuard()) {
                mDataBinding.llRoot.setBackgroundResource(R.drawable.wifi_guard_bg_shape)
            }
        }

        // 计算保护时间
        val currentTimeMillis = System.currentTimeMillis()
        // Floor of whole days since createTime, plus 1, so the day protection starts reads 1.
        // Example: 30 hours after creation gives 1 + 1 = 2.
        val protectedDays = (currentTimeMillis - wifiGuardBean.createTime) / 24 / 60 / 60 / 1000 + 1
        // Starting, opening and long-term states use the "protection turned on for you" wording;
        // the others use "protected".
        if (WifiGuardState.isStartingState() || WifiGuardState.isOpeningState() || WifiGuardState.isLongTermState()) {
            mDataBinding.tvGuardDays.text = "已为您开启保护" + protectedDays + "天"
        } else {
            mDataBinding.tvGuardDays.text = "已保护" + protectedDays + "天"
        }

        // Seven-day and long-term states always use 7 days from now; the others use guardDays. The
        // product guardDays * 3600 * 24 * 1000 is Int arithmetic, giving 259,200,000 for 3 and
        // 604,800,000 for 7, and it stays exact only while guardDays is at most 24.
        val guardLogin: Long = if (WifiGuardState.isSevenDayState() || WifiGuardState.isLongTermState()) {
            System.currentTimeMillis().plus(7 * 24 * 60 * 60 * 1000) //7天
        } else {
            (guardDays * 3600 * 24 * 1000 + System.currentTimeMillis())
        }
        // The date pattern follows the same state split: the month-day form with Chinese
        // characters for seven-day and long-term, and MM/dd otherwise.
        val nextDayTimeStr = TimeUtil.date2String(Date(guardLogin),
            if (WifiGuardState.isSevenDayState() || WifiGuardState.isLongTermState()) {
                "MM月dd日"
            } else {
                "MM/dd"
            }
        )
        // Both templates take the formatted date as their single argument through String.format on
        // the line below.
        val nextLoginText = if (WifiGuardState.isSevenDayState() || WifiGuardState.isLongTermState()) {
            "下次登录时间：%1s前\n为验证你是WiFi主人，若超过7天未登录将取消保护"
        } else {
            getText(R.string.wifi_guard_text_login_limit).toString()
        }
        mDataBinding.tvNextLogin.text = String.format(nextLoginText, nextDayTimeStr)
        //开始加载动画
        DoubleSignHelper.startLoading(mDataBinding.ivFirstLoad, 800)
        DoubleSignHelper.startLoading(mDataBinding.ivSecondLoad, 800)
        DoubleSignHelper.startLoading(mDataBinding.ivThirdLoad, 800)
        DoubleSignHelper.startLoading(mDataBinding.ivFourthLoad, 800)


        // Each delay counts from this call, not from the previous step, so the items finish at 1.5
        // s, 3 s, 4.5 s and 6 s. onDestroy clears them with removeCallbacksAndMessages(null).
        mHandler.postDelayed({
            DoubleSignHelper.stopLoading(mDataBinding.ivFirstLoad)
            mDataBinding.ivFirstLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        }, 1500)
        mHandler.postDelayed({
            DoubleSignHelper.stopLoading(mDataBinding.ivSecondLoad)
            mDataBinding.ivSecondLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        }, 3000)
        mHandler.postDelayed({
            // The third item is replaced by an intercept count that is always shown as "0".
            val iv = mDataBinding.ivThirdLoad
            hide(iv)
            DoubleSignHelper.stopLoading(iv)

            show(mDataBinding.tvInterceptNum)
            mDataBinding.tvInterceptNum.text = "0"
        }, 4500)
        mHandler.postDelayed({
            val iv = mDataBinding.ivFourthLoad
            hide(iv)
            DoubleSignHelper.stopLoading(iv)
            show(mDataBinding.tvLoginIng)

            // For pending or failed states, the final step swaps the lottie view for the static
            // guard shapes. invisible keeps the lottie view's layout space.
            if (WifiGuardState.isPendingState() || WifiGuardState.isFailedState()) {
                val guardShape = mDataBinding.root.findViewById<View>(R.id.iv_guard_shape)
                show(guardShape)
                val guardShapeCenter = mDataBinding.root.findViewById<View>(R.id.iv_guard_shape_cent)
                show(guardShapeCenter)
                invisible(mDataBinding.lottieView)
            }
        }, 6000)
    }

    //发送保护开始事件

    private fun startGuard() {
        // Nothing is saved until the user confirms the dialog. The record must be written to MMKV
        // before refreshGuardState, because that method reads it back from storage to switch to
        // the protected layout.
        protectDialog = ConfirmDialogUtil.showOpenWifiGuard(this, currentSSID) {
            ToastUtil.show("已开启保护")
            EventReporter.report(this, "wifi_protect_start")// wifi保护开始
            val currentTimeMillis = System.currentTimeMillis()
            // createTime is now, which is what the protected-days count in showGuardingState
            // measures from.
            val wifiGuardBean = WifiGuardBean(currentSSID, 0, currentTimeMillis)
            val dataStr = gson.toJson(wifiGuardBean)

            MMKVUtil.save("wifi_guard_data", dataStr)
            refreshGuardState()
            // The start event is posted only after the record is saved and the screen has been
            // refreshed.
            WifiRepository.getInstance().post(GuardStartEvent(wifiGuardBean))
        }
    }

    /**
     * On confirm, only the record key is deleted and the activity finishes, so the next visit
     * takes the unprotected branch.
     */
    private fun showCancelDialog() {
        cancelDialog = ConfirmDialogUtil.showCommonConfirm(
            this,
            "取消WiFi保镖你的WiFi将不再受到安全保护，确认退出吗？"
        ) {
            MMKVUtil.delete("wifi_guard_data")
            ToastUtil.show("已取消保护")
            finish()
        }
    }


    /**
     * Dialogs are dismissed and animations and handler callbacks cleared before super.onDestroy,
     * so no delayed step touches the binding afterwards.
     */
    override fun onDestroy() {
        protectDialog?.dismiss()
        cancelDialog?.dismiss()
        DoubleSignHelper.stopLoading(mDataBinding.ivFirstLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivSecondLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivThirdLoad)
        DoubleSignHelper.stopLoading(mDataBinding.ivFourthLoad)
        mHandler.removeCallbacksAndMessages(null)
        // GuardStopEvent is posted on every destroy, whether or not protection was cancelled.
        WifiRepository.getInstance().post(GuardStopEvent())
        super.onDestroy()
    }
    /**
     * The first resume alone may show an ad, chosen by GOTO_TYPE (default 0, meaning none), and
     * the long-term state skips ads entirely.
     */
    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
            if (!WifiGuardState.isLongTermState()){
                if (intent.getIntExtra("GOTO_TYPE", 0) == 1) {
                    // 插屏
                    startInterstitial()
                } else if (intent.getIntExtra("GOTO_TYPE", 0) == 2) {
                    // 激励视频
                    loadRewardAd()
                }
            }
        }
    }
}
