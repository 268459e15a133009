/*
 * Shows each MessageBean as one item_message row: picks an icon and type label from msgType,
 * formats createTime as a date, shortens long content, and opens MessageDetailActivity with that
 * label, date and the full content when the row's detail area is tapped. The bottom margin appears
 * only on the row whose position equals itemCount − 1, so the caller must keep itemCount in step
 * with the list size through setItemCount.
 */
package com.jallenia.wifi.ui.other.adapter

import android.content.Intent
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.MessageBean
import com.jallenia.base.util.TimeUtil
import com.jallenia.wifi.ui.other.activity.MessageDetailActivity
import com.hnfywifi.forfree.R

class MessageItemAdapter(listData: List<MessageBean>) : BaseQuickAdapter<MessageBean, BaseViewHolder>(
    R.layout.item_message, listData.toMutableList()
){
    /**
     * Left at 0, the last-row test compares positions against −1, so no row shows the margin.
     */
    private var itemCount: Int = 0

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        var messageTypeName = ""
        // Only 1 counts as a system message; every other value, including 0, gets the personal
        // icon and label.
        if(item.msgType == 1){
            holder.setImageResource(R.id.iv_message_icon, R.drawable.icon_system_message)
            messageTypeName = "系统消息"
        }else{
            holder.setImageResource(R.id.iv_message_icon, R.drawable.icon_my_message)
            messageTypeName = "我的消息"
        }
        val date = TimeUtil.millis2String(item.createTime,"yyyy/MM/dd")
        holder.setText(R.id.tv_message_type, messageTypeName)
        //判断item.content是否太长，太长进行截取
        if(item.content.length >= 40){
            holder.setText(com.jallenia.base.R.id.tv_message,item.content.substring(0,40)+"...")
        }else{
            holder.setText(com.jallenia.base.R.id.tv_message,item.content)
        }
        holder.setText(R.id.tv_date,date)
        // Only the last row shows the margin; a recycled row hides it again.
        holder.setGone(R.id.bottom_margin, holder.bindingAdapterPosition != this.itemCount - 1)
        // Each bind replaces the listener, so the click sends the label and date of the item
        // currently bound.
        holder.getView<LinearLayout>(R.id.ll_detail).setOnClickListener {
            //打开消息详情
            val intent = Intent(this.context, MessageDetailActivity::class.java)
            intent.putExtra("title", messageTypeName)
            intent.putExtra("date", date)
            intent.putExtra("message", item.content)
            context.startActivity(intent)
        }
    }
}
