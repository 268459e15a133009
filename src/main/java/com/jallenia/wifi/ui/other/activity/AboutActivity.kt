/*
 * Shows the about screen: the title, version and channel text, web links to the service and policy
 * pages, a contact dialog and logout. Logout runs from the button to mViewModel.logout(), then to
 * logoutResult. A true result posts LogoutEvent(-1) through WifiRepository and closes the screen.
 * The logout button appears only when the account is bound to a mobile number or to WeChat.
 */
package com.jallenia.wifi.ui.other.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.databinding.ActivityAboutBinding
import com.jallenia.wifi.ui.other.viewmodel.SettingViewModel
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.gyf.immersionbar.ImmersionBar
import unnamed.ChannelUtil
import unnamed.LogoutEvent
import unnamed.WifiRepository

class AboutActivity : AdBaseActivity<SettingViewModel, ActivityAboutBinding>() {


    override fun getLayoutId(): Int = com.hnfywifi.forfree.R.layout.activity_about

    override fun initDataObserver() {
        // A false result leaves the screen open and posts nothing.
        mViewModel.logoutResult.observe(this) {
            if (it) {
                WifiRepository.getInstance().post(LogoutEvent(-1))
                finish()
            }
        }
    }

    override fun initView() {
        // The primary channel keeps ImmersionBar's defaults. Every other channel moves the title
        // bar below the status bar, uses dark status icons and turns on keyboard handling.
        if (ChannelUtil.isPrimaryChannel()){
            ImmersionBar.with(this)
                .init()
        }else {
            ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(com.jallenia.ad.R.id.title_bar)
                .titleBar(com.jallenia.ad.R.id.title_bar)
                .statusBarDarkFont(true)
                .init()
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "关于我们"

        // The listed channels show the channel in its own view. Any other channel adds it to the
        // version line, so version "1.0" and channel "a" give "版本号1.0 a".
        if (ChannelUtil.isSecondaryChannel() || ChannelUtil.isThirdChannel() || ChannelUtil.isFourthChannel() || ChannelUtil.isFifthChannel() || ChannelUtil.isPrimaryChannel() ){
            mDataBinding.tvChannel.text = AppInfo.channel
            mDataBinding.tvVersion.text = "版本号" + AppInfo.version
        }else{
            mDataBinding.tvVersion.text = "版本号" + AppInfo.version + " " + AppInfo.channel
        }

        ViewUtil.showIf(mDataBinding.tvLogout, LoginManager.isBindMobile || LoginManager.isBindWeChat)



        bindClickListeners()
    }

    fun bindClickListeners() {
        mDataBinding.tvService.setOnClickListener { openService() }
        mDataBinding.tvPolicy.setOnClickListener { openPolicy() }
        mDataBinding.tvAccount.setOnClickListener { onAccountClick() }
        mDataBinding.tvLogout.setOnClickListener { onLogoutClick() }
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { onBackClick() }
    }

    private fun openService() {
        // Both link handlers open WebViewActivity with the "url" extra; they differ only in which
        // ProjectJsonConfig link they pass.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", ProjectJsonConfig.serviceLink)
        startActivity(intent)
    }

    private fun openPolicy() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", ProjectJsonConfig.policyLink)
        startActivity(intent)
    }

    private fun onAccountClick() {
        ConfirmDialogUtil.showContactService(this)
    }

    private fun onLogoutClick() {
        mViewModel.logout()
    }

    private fun onBackClick() {
        finish()
    }
}
