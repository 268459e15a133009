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
     * Only status-bar styling is applied here; the screen has no observers or click handling.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()

    }
}
