package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

/** A device on the Wi-Fi network. */
data class WifiClientBean(val ip: String, val macAddress: String = "", var name: String = "")

/** A Wi-Fi QR code's fields: T the security type, S the name, P the password. */
data class WifiQrcodeBean(
    @SerializedName("T") val t: String = "",
    @SerializedName("S") val s: String = "",
    @SerializedName("P") val p: String = ""
)

/** A group of the signal-enhance list: the installed apps it checks, or the items it optimises. */
data class SignalEnhanceGroup(
    val title: String,
    val iconRes: Int,
    val items: List<String>? = null,
    val installedApps: List<android.content.pm.ApplicationInfo>? = null
)

/** The Wi-Fi guard's record, stored as JSON: the guarded network, the intercepted count, when it started (ms). */
data class WifiGuardBean(val ssid: String, val interceptNum: Int, val createTime: Long)
