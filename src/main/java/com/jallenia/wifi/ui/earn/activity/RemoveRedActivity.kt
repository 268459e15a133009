package com.jallenia.wifi.ui.earn.activity

import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.net.api
import com.jallenia.wifi.databinding.ActivityRemoveRedBinding
import com.jallenia.wifi.ui.earn.viewmodel.WelfareViewModel

/** The red packet: a video opens it, and the server grants the red-packet task's gold. */
class RemoveRedActivity : AdBaseActivity<WelfareViewModel, ActivityRemoveRedBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_remove_red

    override fun initView() {
        mDataBinding.tvStart.setOnClickListener {
            // Only the video's reward callback sends the request. "3" is the type sent for this
            // task.
            loadRewardAd(onReward = { mViewModel.earn(this, api::completeTask, "type" to "3") })
        }
    }

    override fun initDataObserver() {}
}
