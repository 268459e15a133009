/*
 * Shows one message passed in through the "title", "date" and "message" intent extras. The title
 * fills both the toolbar and the message heading.
 */
package com.jallenia.wifi.ui.other.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityMessageDetailBinding
import com.gyf.immersionbar.ImmersionBar

class MessageDetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityMessageDetailBinding>() {

    /**
     * These defaults are overwritten in initVar.
     */
    var title = "未知消息"
    var date = "未知时间"
    var message = "..."

    override fun getLayoutId(): Int = com.hnfywifi.forfree.R.layout.activity_message_detail

    override fun initDataObserver() {

    }

    override fun initVar() {
        // The string template turns a missing extra into the text "null", so these fields never
        // keep their defaults once initVar runs.
        title = "${intent.getStringExtra("title")}"
        date = "${intent.getStringExtra("date")}"
        message = "${intent.getStringExtra("message")}"
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = title
        mDataBinding.tvMessageTitle.text = title
        mDataBinding.tvMessage.text = message
        mDataBinding.tvDate.text = date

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
