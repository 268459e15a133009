/*
 * Shows an introduction screen for withdrawing a shared network. Its title bar's back button
 * closes the screen, and its apply button hands off to WifiUnshareActivity. The intro text comes
 * from a format string resource with the app name filled in.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityUnshareIntroBinding
import com.gyf.immersionbar.ImmersionBar

class UnshareIntroActivity : AdBaseActivity<BaseViewModel<*>, ActivityUnshareIntroBinding>() {

    override fun getLayoutId(): Int = com.hnfywifi.forfree.R.layout.activity_unshare_intro

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        val ivBack = findViewById<ImageView>(com.jallenia.base.R.id.iv_back)
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        tvTitle.text = "取消分享申请"
        ivBack.setOnClickListener {
            onBackClicked(it)
        }
        mDataBinding.tvApply.setOnClickListener {
            openUnshareActivity(it)
        }

        // The string resource is used as a format pattern, and its placeholder receives the
        // app_name string.
        mDataBinding.tvWifiIntro.text = String.format(
            getString(com.hnfywifi.forfree.R.string.wifi_unshare_intro_text_1),
            getString(com.qq.e.R.string.app_name)
        )
    }

    override fun initDataObserver() {

    }

    private fun onBackClicked(view: View) {
        finish()
    }


    private fun openUnshareActivity(view: View) {
        startActivity(
            Intent(
                this,
                WifiUnshareActivity::class.java
            )
        )
        // Finishing right after the start removes this screen from the back stack, so going back
        // from the form skips the intro.
        finish()
    }

}
