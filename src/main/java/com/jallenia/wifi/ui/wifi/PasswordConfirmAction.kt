/*
 * Runs when a password dialog is confirmed: it stores the password and share flag on the chosen
 * network, then asks the fragment to connect.
 */
package com.jallenia.wifi.ui.wifi

import android.os.Build
import com.jallenia.base.data.model.WifiObj

internal class PasswordConfirmAction(
    private val wifi: WifiObj,
    private val fragment: HomeFragment,
    private val removeSuggestionFirst: Boolean
) : (String, Boolean) -> Unit {
    override fun invoke(password: String, share: Boolean) {
        onPasswordConfirmed(password, share)
    }

    fun onPasswordConfirmed(password: String, share: Boolean) {
        wifi.apply {
            this.password = password
            this.isSharedWifi = share
        }
        // Android 10 (Q) and later take the loading path, which also gets removeSuggestionFirst;
        // older versions connect directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.connectWifiWithLoading(wifi, removeSuggestionFirst)
        } else {
            fragment.connectWifi(wifi)
        }
    }
}
