/*
 * Binds each connected client's name, IP and MAC address into a row and hides the MAC view when
 * the address string is empty; the name and IP view ids come from com.jallenia.ad resources.
 */
package com.jallenia.wifi.ui.wifi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WifiClientBean
import com.hnfywifi.forfree.R

class WifiClientAdapter (data:MutableList<WifiClientBean>):BaseQuickAdapter<WifiClientBean, BaseViewHolder>(R.layout.wifi_client_item_layout,data){
    override fun convert(holder: BaseViewHolder, item: WifiClientBean) {
        holder.setText(com.jallenia.ad.R.id.tv_name, item.name)
            .setText(com.jallenia.ad.R.id.tv_ip, item.ip)
            .setText(R.id.tv_mac_address, item.macAddress)
            .setGone(R.id.tv_mac_address, item.macAddress.isEmpty())
    }
}
