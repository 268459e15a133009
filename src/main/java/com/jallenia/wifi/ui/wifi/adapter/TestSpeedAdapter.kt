/*
 * Binds each speed-test entry's icon resource, name and speed text into a row; the name view id
 * comes from the com.jallenia.ad resource package.
 */
package com.jallenia.wifi.ui.wifi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.SpeedTestItem
import com.hnfywifi.forfree.R

class TestSpeedAdapter(data: MutableList<SpeedTestItem>) : BaseQuickAdapter<SpeedTestItem, BaseViewHolder>(R.layout.item_test_speed_wifi, data) {

    override fun convert(holder: BaseViewHolder, item: SpeedTestItem) {
        holder.setImageResource(R.id.iv_ic, item.iconResId)
        holder.setText(com.jallenia.ad.R.id.tv_name, item.name)
        holder.setText(R.id.tv_speed, item.speed)
    }
}
