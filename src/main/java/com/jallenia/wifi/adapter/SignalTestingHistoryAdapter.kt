/*
 * Binds signal test history rows, each showing an item's name and signal text as given, with no
 * formatting or theme handling.
 */
package com.jallenia.wifi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnfywifi.forfree.R
import unnamed.SignalTestingItem

class SignalTestingHistoryAdapter(data: MutableList<SignalTestingItem>) :
    BaseQuickAdapter<SignalTestingItem, BaseViewHolder>(R.layout.item_signal_testing_history, data) {
    override fun convert(holder: BaseViewHolder, item: SignalTestingItem) {
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_signal,item.signal)
    }
}
