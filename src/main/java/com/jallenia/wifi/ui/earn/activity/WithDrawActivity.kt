package com.jallenia.wifi.ui.earn.activity

import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityWithdrawBinding

/** The withdraw page: the gold balance and the amounts it can be changed into. */
class WithDrawActivity : AdBaseActivity<BaseViewModel<*>, ActivityWithdrawBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_withdraw

    override fun initView() {}

    override fun initDataObserver() {}
}
