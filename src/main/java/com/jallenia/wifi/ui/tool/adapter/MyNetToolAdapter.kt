/*
 * Renders ToolBean rows from item_my_net_tool through data binding and reports a tapped row to the
 * owner via the constructor's onClick lambda.
 */
package com.jallenia.wifi.ui.tool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wifi.bean.ToolBean
import com.jallenia.wifi.databinding.ItemMyNetToolBinding
import com.hnfywifi.forfree.R

class MyNetToolAdapter (private val onClick: (ToolBean) -> Unit) : BaseQuickAdapter<ToolBean, BaseDataBindingHolder<ItemMyNetToolBinding>>(R.layout.item_my_net_tool) {

    /**
     * If the holder has no binding, nothing is drawn. The listener is reset on every bind, so a
     * recycled row reports the item it currently shows.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemMyNetToolBinding>, item: ToolBean) {
            holder.dataBinding?.apply {
                this.ivIcon.setImageResource(item.icon)
                this.tvTitle.text =  item.title
                this.tvContent.text =  item.content
                this.tvButton.text =  item.buttonText
                this.itemLayout.setOnClickListener { onClick(item) }
            }
    }
}
