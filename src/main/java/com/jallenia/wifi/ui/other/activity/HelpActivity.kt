/*
 * Static help screen. It styles the status bar, sets the title and wires the back button.
 */
package com.jallenia.wifi.ui.other.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityHelpBinding
import com.gyf.immersionbar.ImmersionBar

class HelpActivity : AdBaseActivity<BaseViewModel<*>, ActivityHelpBinding>() {

    override fun getLayoutId(): Int = com.hnfywifi.forfree.R.layout.activity_help

    override fun initDataObserver() {

    }

    override fun initView() {
        // titleBar lets ImmersionBar leave room for the status bar above the shared title bar.
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "帮助与反馈"

        bindClickListeners()
    }

    fun bindClickListeners() {
        // 查找back按钮并设置事件处理
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { onBackClick() }
    }

    private fun onBackClick() {
        finish()
    }
}
