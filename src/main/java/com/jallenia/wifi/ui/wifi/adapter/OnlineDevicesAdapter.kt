package com.jallenia.wifi.ui.wifi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.DeviceInfo
import com.hnfywifi.forfree.R
import java.util.ArrayList

class OnlineDevicesAdapter (data:ArrayList<DeviceInfo>) :
    BaseQuickAdapter<DeviceInfo, BaseViewHolder>(R.layout.item_online_devices,data){

        /**
         * Binds only name and type; the name view id comes from the com.jallenia.ad resource package.
         */
        override fun convert(holder: BaseViewHolder, item: DeviceInfo) {
            holder.setText(com.jallenia.ad.R.id.tv_name,item.name)
            holder.setText(R.id.tv_devices_type,item.type)
        }

    }
