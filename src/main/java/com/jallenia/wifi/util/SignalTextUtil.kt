package com.jallenia.wifi.util

/** The titles of the Wi-Fi tool screens; the Wi-Fi work itself is ActionGate's. */
object SignalTextUtil {
    /** The security-check screen. */
    const val securityCheckTitle = "安全检测"

    /**
     * The signal-boost screen.
     */
    fun signalBoostTitle() = "信号增强"

    /** The screen of the devices on this Wi-Fi. */
    fun wifiClientTitle() = "蹭网检测"
}
