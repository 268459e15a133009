/*
 * Collects feedback text and a contact value, then submits them. Text watchers copy each edit into
 * the view model's feedbackContent and contact fields, so submitInfo works from the latest input.
 * Each emission of submitResult shows a toast and closes the screen, whatever value it carries.
 * The title bar style depends on the channel.
 */
package com.jallenia.wifi.ui.other.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.wifi.databinding.ActivityFeedbackBinding
import com.jallenia.wifi.ui.other.viewmodel.FeedbackViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ChannelUtil
import unnamed.ToastUtil

class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = com.hnfywifi.forfree.R.layout.activity_feedback

    override fun initDataObserver() {
        mDataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val content = p0.toString()
                mViewModel.feedbackContent = content
                // The counter shows the current length over 500, for example 12 characters gives
                // "12/500". This line only displays the count and does not stop input.
                mDataBinding.tvCount.text = "${content.length}/500"
            }
        })

        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val content = p0.toString()
                mViewModel.contact = content
            }
        })
        // The emitted value is never checked; any emission counts as a submitted result.
        mViewModel.submitResult.observe(this) {
            ToastUtil.show("提交成功")
            finish()
        }
    }

    override fun initView() {
        // As on the about screen, the primary channel uses the defaults, while the others offset
        // the title bar and use dark status icons.
        if (ChannelUtil.isPrimaryChannel()){
            ImmersionBar.with(this)
                .init()
        }else{
            ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(com.jallenia.ad.R.id.title_bar)
                .titleBar(com.jallenia.ad.R.id.title_bar)
                .statusBarDarkFont(true)
                .init()
        }
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "我要反馈"

        bindClickListeners()

        // The secondary channel repaints the title bar white, with a black title and the black
        // back icon.
        if (ChannelUtil.isSecondaryChannel()){
            mDataBinding.titleBar.setBackgroundColor(Color.WHITE)
            mDataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).setTextColor(Color.BLACK)
            mDataBinding.titleBar.findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setImageResource(com.jallenia.base.R.drawable.icon_back_black)
        }
    }

    fun bindClickListeners() {
        // 查找back按钮并设置事件处理
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { onBackClick() }

        // 查找提交按钮并设置事件处理
        mDataBinding.btnSubmit.setOnClickListener { onSubmitClick() }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onSubmitClick() {
        mViewModel.submitInfo()
    }
}
