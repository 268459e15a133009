/*
 * Shows a fixed help screen: it sets up the system bars, sets the title text and makes the back
 * icon close the screen. When DeviceCompat.useDefaultBar() is true, ImmersionBar uses its
 * defaults. Otherwise it requests dark status and navigation icons and offsets title_bar below the
 * status bar.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.widget.ImageView
import android.widget.TextView

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityHowAntiRubbingBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

import unnamed.DeviceCompat

class HowAntiRubbingActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityHowAntiRubbingBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_how_anti_rubbing

    override fun initDataObserver() {

    }

    override fun initView() {
        if (DeviceCompat.useDefaultBar()) {
            ImmersionBar.with(this)
                .init()
        } else {
            ImmersionBar.with(this)
                .autoDarkModeEnable(true)
                .titleBarMarginTop(com.jallenia.ad.R.id.title_bar)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .titleBar(com.jallenia.ad.R.id.title_bar)
                .init()
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "如何防蹭网"


        // Back closes only this activity and returns to the screen that launched it.
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
