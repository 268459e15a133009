/*
 * Renders ToolBean rows from item_my_speed_tool through data binding, showing only the icon and
 * title.
 */
package com.jallenia.wifi.ui.tool.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.wifi.bean.ToolBean
import com.jallenia.wifi.databinding.ItemMySpeedToolBinding
import com.hnfywifi.forfree.R

class MySpeedToolAdapter () : BaseQuickAdapter<ToolBean, BaseDataBindingHolder<ItemMySpeedToolBinding>>(R.layout.item_my_speed_tool) {

    /**
     * Content and button text are never read here, which matches the empty strings the speed list
     * supplies. No click listener is attached in this adapter.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemMySpeedToolBinding>, item: ToolBean) {
            holder.dataBinding?.apply {
                this.ivIcon.setImageResource(item.icon)
                this.tvTitle.text =  item.title
            }
    }
}
