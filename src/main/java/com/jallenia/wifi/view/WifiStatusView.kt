package com.jallenia.wifi.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jallenia.base.util.NetworkUtil

/** The home card's Wi-Fi state line: whether the phone is on Wi-Fi, read again on [update]. */
class WifiStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun update() {
        text = if (NetworkUtil.isWifiData()) "WiFi已连接" else "WiFi未连接"
    }
}
