/*
 * Shows a static help page about what the scanner can read, with the app name filled into several
 * text templates. initView sets up the status bar and the title row. When the custom style is on,
 * it switches to a light background, black title and right texts, and a dark back arrow. It then
 * formats each intro text; no data is observed.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityCaptureIntroBinding
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R

import unnamed.UiStyle

class CaptureIntroActivity : AdBaseActivity<BaseViewModel<*>, ActivityCaptureIntroBinding>(){
    override fun getLayoutId() = R.layout.activity_capture_intro

    override fun initView() {
        if (UiStyle.isPlainStatusBar()) {
            ImmersionBar.with(this).init()
        } else {
            // The padded layout here also asks for dark status-bar font.
            ImmersionBar.with(this)
                .titleBarMarginTop(com.jallenia.ad.R.id.title_bar)
                .titleBar(com.jallenia.ad.R.id.title_bar)
                .statusBarDarkFont(true)
                .init()
        }
        val tv_title = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        // tv_right gets no text here; it is fetched only so the custom style can recolour it.
        val tv_right = findViewById<TextView>(com.jallenia.ad.R.id.tv_right)
        val iv_back = findViewById<ImageView>(com.jallenia.base.R.id.iv_back)

        tv_title.text = "可以扫什么"
        iv_back.setOnClickListener {
            finish()
        }

        if (UiStyle.useCustomBackground()){
            mDataBinding.introRoot.setBackgroundColor(Color.parseColor("#F3F4F6"))
            tv_title.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.black))
            tv_right.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.black))

            iv_back.setImageResource(R.drawable.icon_back_deep_black)

        }

        // Set text with formatted app_name
        val appName = getString(com.qq.e.R.string.app_name)

        // Each template receives one appName argument per placeholder: one here, three for
        // tvIntro4 and two for tvIntro8. A template with more placeholders than arguments makes
        // String.format throw, so the template and its argument count must change together.
        mDataBinding.tvIntro2.text = String.format(
            getString(R.string.wifi_capture_intro_txt_2), appName)

        mDataBinding.tvIntro3.text = String.format(
            getString(R.string.wifi_capture_intro_txt_3), appName)

        mDataBinding.tvIntro4.text = String.format(
            getString(R.string.wifi_capture_intro_txt_4), appName, appName, appName)

        mDataBinding.tvIntro6.text = String.format(
            getString(R.string.wifi_capture_intro_txt_6), appName)

        mDataBinding.tvIntro8.text = String.format(
            getString(R.string.wifi_capture_intro_txt_8), appName, appName)
    }

    override fun initDataObserver() {

    }
}
