package com.jallenia.wifi.ui.other.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityAccountSecurityBinding
import com.gyf.immersionbar.ImmersionBar

class AccountSecurityActivity :  AdBaseActivity<BaseViewModel<*>,ActivityAccountSecurityBinding>() {

    override fun getLayoutId(): Int =com.hnfywifi.forfree.R.layout.activity_account_security

    override fun initDataObserver() {
    }

    /**
     * Status-bar styling and the back arrow; the screen has no observers and sets no binding state.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()
        findViewById<android.view.View>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }

    }
}
