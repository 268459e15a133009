/*
 * Binds per-app traffic rows: icon, name and usage, shown in megabytes above 1000 and as the raw
 * value in kilobytes otherwise.
 */
package com.jallenia.wifi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnfywifi.forfree.R
import unnamed.AppTrafficInfo

class DataMonitorAdapter(data: MutableList<AppTrafficInfo>) :
    BaseQuickAdapter<AppTrafficInfo, BaseViewHolder>(R.layout.item_data_monitor, data) {
    override fun convert(holder: BaseViewHolder, item: AppTrafficInfo) {
        holder.setImageDrawable(R.id.dm_item_icon, item.icon)
        holder.setText(R.id.dm_item_name, item.name)
        if (item.usage > 1000f) {
            // Divides by 1024 and keeps two decimals, so 2048 gives "2.00Mb", while exactly 1000
            // takes the Kb branch.
            val format = String.format("%.2f", item.usage / 1024)
            holder.setText(R.id.dm_item_data, format + "Mb")
        } else {
            holder.setText(R.id.dm_item_data, item.usage.toString() + "Kb")
        }
    }

}
