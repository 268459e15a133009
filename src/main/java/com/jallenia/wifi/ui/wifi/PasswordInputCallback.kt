package com.jallenia.wifi.ui.wifi

import android.os.Build
import com.jallenia.base.data.model.WifiObj

internal class PasswordInputCallback(
    private val wifi: WifiObj,
    private val fragment: WifiFragment,
    private val shared: Boolean
) : (String, Boolean) -> Unit {
    /**
     * The password and isShared are written to wifi first, so both connect paths see them.
     */
    override fun invoke(password: String, isShared: Boolean) {
        wifi.password = password
        wifi.isSharedWifi = isShared
        // Android Q and later use connectWifi with the constructor's shared flag; older versions
        // use connectWifiLegacy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.connectWifi(wifi, shared)
        } else {
            fragment.connectWifiLegacy(wifi)
        }
    }
}
