/*
 * Maps three WifiManager broadcast actions onto events posted through the WifiRepository
 * singleton: scan results and the Wi-Fi switch post events without data, while a connection change
 * posts the NetworkInfo state.
 */
package com.jallenia.wifi.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import unnamed.WifiRepository
import unnamed.WifiScanEvent
import unnamed.WifiStateChangedEvent
import unnamed.WifiSwitchChangedEvent

/** Turns the system's Wi-Fi broadcasts (scan results, connection state, Wi-Fi on/off) into app events. */
class WifiStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action matches no branch and is ignored.
        when (intent.action) {
            WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> WifiRepository.getInstance().post(WifiScanEvent())
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                @Suppress("DEPRECATION")
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO) ?: return
                WifiRepository.getInstance().post(WifiStateChangedEvent(info.state))
            }
            WifiManager.WIFI_STATE_CHANGED_ACTION -> WifiRepository.getInstance().post(WifiSwitchChangedEvent())
        }
    }
}
