/*
 * Runs a phone-number login screen with two paths: an SMS code typed by hand, and a one-key login
 * through the phone-number authentication SDK. Text fields copy their input into the view model,
 * and the send and login buttons read it back from there. A one-key tap attaches the token
 * listener and asks the SDK for a token. A successful token goes to loginOneKey, and the page and
 * listener are then released. A Timer-driven task counts down the resend delay and toggles
 * codeSendable, which gates the send button. onDestroy stops the timer and detaches the SDK
 * listener.
 */
package com.jallenia.wifi.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.RegexUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.databinding.ActivityLoginMobileBinding
import com.jallenia.wifi.ui.login.viewmodel.LoginMobileViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import java.util.Timer
import java.util.TimerTask
import unnamed.ActionRunner
import unnamed.LoginSuccessEvent
import unnamed.ToastUtil
import unnamed.WifiRepository

/**
 * 手机号登录页面
 */
class LoginMobileActivity : AdBaseActivity<LoginMobileViewModel, ActivityLoginMobileBinding>() {
    /**
     * Built in initAuthHelper and handed to the SDK both at getInstance and on each one-key tap;
     * it is cleared in onDestroy.
     */
    private var mTokenListener: TokenResultListener? = null

    /**
     * 认证SDK
     */
    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper

    /**
     * 是否可以发送验证码
     */
    private var codeSendable = true

    /**
     * 倒计时秒数
     */
    private var countdownSeconds = 59L

    /**
     * 计时任务
     */
    private var countdownTask = CountdownTask()

    /**
     * 计时器
     */
    private var countdownTimer = Timer()


    override fun getLayoutId(): Int {
        return R.layout.activity_login_mobile
    }

    /**
     * initListener runs before initAuthHelper, but its handlers only touch mPhoneNumberAuthHelper
     * when tapped, so the lateinit field is set by then.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).visibility = View.GONE

        initListener()
        initAuthHelper()
        // If the format string or a resource lookup throws, the welcome text keeps its layout
        // default.
        try {
            findViewById<TextView>(R.id.tv_welcome).text = String.format(
                getString(R.string.login_welcome_title),
                getString(com.qq.e.R.string.app_name)
            )
        } catch (e: Exception) {
            //ignored
        }
    }

    private fun initListener() {
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }

        mDataBinding.tvWechatLogin.setOnClickListener {
            startActivity(Intent(this, LoginWechatActivity::class.java))
            finish()
        }

        // The typed phone number is kept in mobile, which the send and login actions read back.
        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.mobile.value = s.toString()
            }
        })

        // The typed verification code is kept in verifyCode and passed to loginByMobile.
        mDataBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.verifyCode.value = s.toString()
            }

        })

        // Taps while a countdown runs are dropped by codeSendable, and a null mobile is checked as
        // an empty string.
        mDataBinding.tvSend.clickDelay {
            if (codeSendable) {
                val mobile = mViewModel.mobile.value ?: ""
                if (RegexUtil.isMobileSimple(mobile)) {
                    // The countdown starts before the request is made, so it runs whether or not
                    // the code is actually sent.
                    startCountdownTimer()
                    mViewModel.sendMobileCode(mobile)
                } else {
                    ToastUtil.showLong("请填写正确的手机号")
                }
            }
        }

        // No check is made here; empty fields reach loginByMobile as empty strings.
        mDataBinding.btnLogin.setOnClickListener {
            mViewModel.loginByMobile(
                mViewModel.mobile.value ?: "",
                mViewModel.verifyCode.value ?: ""
            )
        }

        // Both SDK calls run through ActionRunner. The token request passes 5000 as its timeout
        // argument. The listener, detached after each result, is attached again for this try.
        mDataBinding.llLoginOneKey.clickDelay {
            ActionRunner.execute {
                mPhoneNumberAuthHelper.setAuthListener(mTokenListener)
                mPhoneNumberAuthHelper.checkEnvAvailable(2)
                mPhoneNumberAuthHelper.getLoginToken(this@LoginMobileActivity, 5000)
            }
        }
    }

    override fun initDataObserver() {
        // A send result only shows a toast; it does not reset the countdown.
        mViewModel.mobileCodeSent.observe(this, SendCodeResultHandler)

        // On true a LoginSuccessEvent(1) is posted for other screens before this page closes. On false
        // the page stays open for another code.
        mViewModel.loginSuccess.observe(this, Observer {
            if (it) {
                WifiRepository.getInstance().post(LoginSuccessEvent(1))
                ToastUtil.showLong("绑定手机成功")
                finish()
            } else {
                ToastUtil.showLong("请输入正确的验证码")
            }
        })
    }


    private fun initAuthHelper() {
        // Both callbacks turn the SDK's JSON string into a TokenRet before reading its code.
        mTokenListener = object : TokenResultListener {
            override fun onTokenFailed(s: String) {
                val tokenRet: TokenRet = TokenRet.fromJson(s)
                "获取token失败：$s"
                // A failure with no message shows no toast, but the cleanup below still runs.
                if (tokenRet.getMsg() != null) {
                    ToastUtil.showLong(tokenRet.getMsg())
                }
                "700000" == tokenRet.getCode()
                // After any token failure the authorization page is closed and the listener is
                // detached, so later SDK callbacks no longer reach this activity until the next
                // one-key tap attaches it again.
                mPhoneNumberAuthHelper.quitLoginPage()
                mPhoneNumberAuthHelper.setAuthListener(null)
            }

            override fun onTokenSuccess(s: String) {
                val tokenRet = TokenRet.fromJson(s)
                // Only the two codes tested here act; any other success code is ignored and leaves
                // the page and listener in place.
                if ("600001" == tokenRet?.getCode()) {
                    "唤起授权页成功：$s"
                }
                if ("600000" == tokenRet?.getCode()) {
                    "获取token成功：$s"
                    val token = tokenRet.getToken()
                    // A null token is sent on as an empty string.
                    mViewModel.loginOneKey(token ?: "")
                    mPhoneNumberAuthHelper.quitLoginPage()
                    mPhoneNumberAuthHelper.setAuthListener(null)
                }
            }

        }
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener)

        // The page layout and UI config are registered before the SDK info is set.
        configAuthUi()
        // 初始化SDK
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
    }

    /**
     * Earlier registered layouts are cleared first, so each call leaves only the layout added
     * here. Its two buttons close the SDK page and then either reopen this screen or switch to
     * WeChat login.
     */
    fun configAuthUi() {
        // 一键登录页中切换到手机号或微信登录的布局
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.activity_login_one_key,
                    object : AbstractPnsViewDelegate() {
                        override fun onViewCreated(view: View) {
                            view.findViewById<LinearLayout>(R.id.ll_login_phone).setOnClickListener {
                                mPhoneNumberAuthHelper.quitLoginPage()
                                // restartActivity opens a fresh copy of this screen and finishes
                                // this one.
                                restartActivity()
                            }

                            view.findViewById<LinearLayout>(R.id.ll_login_wx).setOnClickListener {
                                mPhoneNumberAuthHelper.quitLoginPage()
                                startActivity(Intent(this@LoginMobileActivity, LoginWechatActivity::class.java))
                                finish()
                            }
                        }
                    }
                ).build()
        )
        // With setPrivacyState(false) and the checkbox shown, the agreement box starts unchecked.
        val authUIConfig = AuthUIConfig.Builder()
            .setAppPrivacyOne(
                "《服务协议》",
                ProjectJsonConfig.serviceLink
            )
            .setAppPrivacyTwo(
                "《隐私条款》",
                ProjectJsonConfig.policyLink
            )
            .setAppPrivacyColor(
                Color.parseColor("#999999"),
                Color.parseColor("#4680FF")
            )
            .setPrivacyOffsetY(410)
            .setNavHidden(true)
            .setLogoHidden(true)
            .setSloganHidden(true)
            .setSwitchAccHidden(true)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setCheckBoxHeight(20)
            .setCheckBoxWidth(20)
            .setLogBtnWidth(260)
            .setLogBtnHeight(46)
            .setLogBtnBackgroundPath("btn_green")
            .setLogBtnOffsetY(336)
            .setLightColor(true)
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSize(20)
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("bg_white")
            .create()

        mPhoneNumberAuthHelper.setAuthUIConfig(authUIConfig)
    }


    /**
     * Runs on the Timer thread but does all its work on the UI thread. Each tick shows the value
     * and then decrements it: 59 shows "59s…" and leaves 58. The tick that finds 0 re-enables
     * sending and stops the timer.
     */
    private inner class CountdownTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                if (countdownSeconds > 0) {
                    codeSendable = false
                    // Pads single digits, so 5 becomes "05s后重新获取".
                    var secondsStr = (countdownSeconds % 60).toString()
                    if (secondsStr.length == 1) {
                        secondsStr = "0".plus(secondsStr)
                    }
                    mDataBinding.tvSend.setTextColor(resources.getColor(com.jallenia.base.R.color.color_999999))
                    mDataBinding.tvSend.text = "${secondsStr}s后重新获取"
                } else {
                    codeSendable = true
                    cancel()
                    countdownTimer.cancel()
                    mDataBinding.tvSend.setTextColor(resources.getColor(R.color.color_2383E4))
                    mDataBinding.tvSend.text = "获取验证码"
                    // The value is set to 60 and then decremented on the line below, so the next
                    // countdown starts at 59 again.
                    countdownSeconds = 60
                }
                countdownSeconds--
            }
        }
    }

    /**
     * A new Timer and a new task are needed each time, because a cancelled java.util.Timer cannot
     * schedule again and a TimerTask cannot be scheduled twice.
     */
    private fun startCountdownTimer() {
        countdownTimer = Timer()
        countdownTask = CountdownTask()
        countdownTimer.schedule(countdownTask, 0, 1000)
    }

    private fun restartActivity() {
        startActivity(Intent(this, LoginMobileActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer.cancel()
        countdownTask.cancel()
        // The SDK helper is obtained through getInstance, so the listener is detached to stop
        // callbacks from reaching this destroyed activity.
        mPhoneNumberAuthHelper.setAuthListener(null)
        mTokenListener = null
    }
}
