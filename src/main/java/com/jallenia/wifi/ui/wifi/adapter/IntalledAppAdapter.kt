/*
 * Shows each installed application as an icon only, loaded through the row context's package
 * manager into the iv_icon view; no label or other ApplicationInfo field is bound.
 */
package com.jallenia.wifi.ui.wifi.adapter

import android.content.pm.ApplicationInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnfywifi.forfree.R

class IntalledAppAdapter(list: MutableList<ApplicationInfo>?) :
    BaseQuickAdapter<ApplicationInfo, BaseViewHolder>(R.layout.wifi_signal_enhance_item_installed_app, list) {

    override fun convert(holder: BaseViewHolder, item: ApplicationInfo) {
        holder.setImageDrawable(com.jallenia.ad.R.id.iv_icon,item.loadIcon(context.packageManager))
    }
}
