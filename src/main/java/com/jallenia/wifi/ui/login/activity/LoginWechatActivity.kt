package com.jallenia.wifi.ui.login.activity

import android.content.Intent
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityLoginWechatBinding
import unnamed.ToastUtil

/**
 * 登录: the login chooser. WeChat sign-in needs WeChat's SDK, which this app does not carry, so it
 * points to the phone number login, which opens LoginMobileActivity.
 */
class LoginWechatActivity : AdBaseActivity<BaseViewModel<*>, ActivityLoginWechatBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login_wechat

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }
        // The WeChat button only shows this toast.
        mDataBinding.tvLoginWechat.setOnClickListener { ToastUtil.show("暂不支持微信登录，请使用手机号登录") }
        mDataBinding.tvLoginPhone.setOnClickListener {
            startActivity(Intent(this, LoginMobileActivity::class.java))
            // The chooser closes, so back from the phone login does not return to it.
            finish()
        }
    }

    override fun initDataObserver() {}
}
