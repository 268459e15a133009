package com.jallenia.wifi.ui.wifi

import android.os.Build
import com.jallenia.base.data.model.WifiObj

internal class PasswordInputCallback(
    private val wifi: WifiObj,
    private val fragment: ForFreeMainFragment,
    private val removeSuggestionFirst: Boolean
) : (String, Boolean) -> Unit {
    /**
     * The password and isShared are written to wifi first, so both connect paths see them.
     */
    override fun invoke(password: String, isShared: Boolean) {
        wifi.password = password
        wifi.isSharedWifi = isShared
        // Android Q and later use connectWifiApi29 with the constructor's removeSuggestionFirst flag; older versions
        // use connectWifiBelowApi29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.connectWifiApi29(wifi, removeSuggestionFirst)
        } else {
            fragment.connectWifiBelowApi29(wifi)
        }
    }
}
