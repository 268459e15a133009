/*
 * loadData asks the view model for the list, and each list it publishes on `messages` replaces the
 * adapter's rows through the observer.
 */
package com.jallenia.wifi.ui.other.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.wifi.databinding.ActivityMessagesBinding
import com.jallenia.wifi.ui.other.adapter.MessageItemAdapter
import com.jallenia.wifi.ui.other.viewmodel.MessagesViewModel

/** 消息: the inbox from the server, system messages and the user's own; a row opens its detail. */
class MessagesActivity : AdBaseActivity<MessagesViewModel, ActivityMessagesBinding>() {
    /**
     * Starts empty and is filled only by the observer in initDataObserver.
     */
    private val adapter = MessageItemAdapter(ArrayList())

    override fun getLayoutId(): Int = R.layout.activity_messages

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "消息"
        findViewById<ImageView>(com.jallenia.base.R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.adapter = adapter
    }

    override fun initDataObserver() {
        mViewModel.messages.observe(this) {
            // A null list counts as 0. The count is passed to the adapter before setList replaces
            // the rows.
            adapter.setItemCount(it.orEmpty().size)
            adapter.setList(it)
        }
    }

    override fun loadData() {
        mViewModel.getMessageList()
    }
}
