/*
 * Binds devices found by a network scan: name, IP and device type, then styles the icon or the
 * type text by theme mode. Compact mode loads the item's own icon through Glide, and theme-icon
 * mode swaps in one of two fixed icons. Any other mode keeps the layout icon and colors the type
 * text, marking the own device.
 */
package com.jallenia.wifi.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.R
import unnamed.ScanningDevice
import unnamed.ThemeUtil

/**
 * 网络扫描适配器
 */
class ScanningInternetAdapter(list: MutableList<ScanningDevice>) :
    BaseQuickAdapter<ScanningDevice, BaseViewHolder>(
        R.layout.item_scanning_internet,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: ScanningDevice) {
        holder.setText(com.jallenia.ad.R.id.tv_name,item.name)
        holder.setText(com.jallenia.ad.R.id.tv_ip,item.ip)
        holder.setText(com.hnfywifi.forfree.R.id.tv_devices_type,item.devicesType)
        // In compact and theme-icon modes the type text color is not set here, so it keeps
        // whatever the layout or a recycled row left.
        val tvDeviceType = holder.getView<TextView>(com.hnfywifi.forfree.R.id.tv_devices_type)
        if (ThemeUtil.isCompactMode()) {
            Glide.with(context).load(item.iconRes).into(holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon))
        } else if (ThemeUtil.isThemeIconMode()) {
            // The own device is recognised by its icon resource being scanning_myself; every other
            // icon maps to the unknown-device drawable.
            if (item.iconRes == R.drawable.scanning_myself) {
                holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon).setImageResource(com.hnfywifi.forfree.R.drawable.ic_scanning_current)
            } else {
                holder.getView<ImageView>(com.jallenia.ad.R.id.iv_icon).setImageResource(com.hnfywifi.forfree.R.drawable.ic_scanning_unknown)
            }
        } else {
            if (item.iconRes == R.drawable.scanning_myself) {
                // The own device's type text takes the purple theme's color first, then the dark
                // theme's color, then the default color.
                tvDeviceType.setTextColor(
                    if (ThemeUtil.isPurpleTheme())
                        Color.parseColor("#7171F9")
                    else if (ThemeUtil.isDarkTheme())
                        Color.parseColor("#FFFFFF")
                    else
                        Color.parseColor("#00D78D")
                )

                if (ThemeUtil.isDarkTheme()) {
                    // Passing false makes the tips image visible, so on the dark theme the own
                    // device is marked next to its name.
                    holder.setGone(com.hnfywifi.forfree.R.id.tv_name_tipsimg,false)
                }
            } else {
                // Other devices use plain text color: white on the dark theme and black otherwise;
                // the dark theme also hides a tips image left by a recycled own-device row.
                if (ThemeUtil.isDarkTheme()) {
                    tvDeviceType.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.setGone(com.hnfywifi.forfree.R.id.tv_name_tipsimg, true)
                } else {
                    tvDeviceType.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }
}
