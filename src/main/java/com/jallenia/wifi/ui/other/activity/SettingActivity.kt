/*
 * A list of settings rows: each click opens another screen or shows a toast. Logout goes through
 * the view model. A true logoutResult posts a LogoutEvent on WifiRepository and closes the screen.
 */
package com.jallenia.wifi.ui.other.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.databinding.ActivitySettingBinding
import com.jallenia.wifi.ui.other.viewmodel.SettingViewModel
import unnamed.LogoutEvent
import unnamed.ToastUtil
import unnamed.WifiRepository

/** 设置: account and security, help, the version, about, and logout when a phone or WeChat is bound. */
class SettingActivity : AdBaseActivity<SettingViewModel, ActivitySettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        // titleBar pads the title bar by the status-bar height, and the dark status-bar font suits
        // a light background.
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).statusBarDarkFont(true).init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "设置"
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.tvLabel.text = "版本号" + AppInfo.version
        // Read once here, so a phone or WeChat binding made while this screen is open does not
        // show or hide the logout row until the screen is rebuilt.
        ViewUtil.showIf(mDataBinding.tvLogout, LoginManager.isBindMobile || LoginManager.isBindWeChat)
        mDataBinding.llAccount.setOnClickListener { startActivity(Intent(this, AccountSecurityActivity::class.java)) }
        mDataBinding.llHelp.setOnClickListener { startActivity(Intent(this, HelpActivity::class.java)) }
        // No version check is made: the toast is the same on every tap.
        mDataBinding.update.setOnClickListener { ToastUtil.show("已是最新版本") }
        mDataBinding.llAbout.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        mDataBinding.tvLogout.setOnClickListener { mViewModel.logout() }
    }

    override fun initDataObserver() {
        mViewModel.logoutResult.observe(this) {
            // A false result leaves the screen open and shows nothing here.
            if (it) {
                WifiRepository.getInstance().post(LogoutEvent(-1))
                finish()
            }
        }
    }
}
