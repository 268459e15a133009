package com.jallenia.wifi.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jallenia.base.util.NetworkUtil
import unnamed.NetworkStateMonitor

/** The home card's Wi-Fi state line: whether the phone is on Wi-Fi, read when shown, on each Wi-Fi change and on [update]. */
class WifiStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), NetworkStateMonitor.Listener {

    fun update() {
        text = if (NetworkUtil.isWifiData()) "WiFi已连接" else "WiFi未连接"
    }

    /**
     * Posted so the text is set on the UI thread, whichever thread the monitor calls from.
     */
    override fun onConnected() { post { update() } }

    override fun onDisconnected() { post { update() } }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Read before registering, so the line is current as soon as it is shown.
        update()
        NetworkStateMonitor.register(this)
    }

    override fun onDetachedFromWindow() {
        // Pairs with the register call in onAttachedToWindow.
        NetworkStateMonitor.unregister(this)
        super.onDetachedFromWindow()
    }
}
