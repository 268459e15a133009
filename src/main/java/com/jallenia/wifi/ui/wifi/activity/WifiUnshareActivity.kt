/*
 * Collects a MAC address, network name and password, checks them, and asks WifiViewModel to
 * withdraw the network's sharing, closing the screen on success. A help button opens a MAC address
 * dialog, and its reference is kept so onDestroy can dismiss it.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.databinding.ActivityWifiUnshareBinding
import com.jallenia.wifi.ui.wifi.WifiViewModel
import com.jallenia.wifi.util.ConfirmDialogUtil
import com.gyf.immersionbar.ImmersionBar

import unnamed.ToastUtil

class WifiUnshareActivity : AdBaseActivity<WifiViewModel, ActivityWifiUnshareBinding>() {

    override fun getLayoutId(): Int = com.hnfywifi.forfree.R.layout.activity_wifi_unshare

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        val ivBack = findViewById<ImageView>(com.jallenia.base.R.id.iv_back)
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        tvTitle.text = "取消WiFi分享"
        mDataBinding.btnShowDialog.setOnClickListener {
            showDialogOnClick(it)
        }
        ivBack.setOnClickListener {
            onBackClicked(it)
        }
        mDataBinding.tvSubmit.clickDelay {
            val macAddr = mDataBinding.etMacAddr.text.toString()
            val ssid = mDataBinding.etSsid.text.toString()
            val password = mDataBinding.etPassword.text.toString()
            // Empty fields stop the submit without any message; only a password that is too short
            // gets a toast.
            if (macAddr.isEmpty()) {
                return@clickDelay
            }
            if (ssid.isEmpty()) {
                return@clickDelay
            }
            if (password.isEmpty()) {
                return@clickDelay
            }
            // Length counts characters, so "1234567" (7) is rejected while "12345678" (8) passes.
            if (password.length < 8) {
                ToastUtil.show("密码格式不正确")
                return@clickDelay
            }
            // The success toast and finish run only from the view model's completion callback, so
            // this screen stays open until that callback is called.
            mViewModel.unshareWifi(macAddr, ssid, password) {
                ToastUtil.show("${ssid}取消分享成功")
                finish()
            }
        }
    }

    override fun initDataObserver() {

    }

    private var macIntroDialog: Dialog? = null
    private fun showDialogOnClick(view: View) {
        // Only the latest dialog is kept here, so if it is opened more than once, earlier dialogs
        // are not tracked for onDestroy.
        macIntroDialog = ConfirmDialogUtil.showUnshareMacIntro(this)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        macIntroDialog?.dismiss()
    }
}
