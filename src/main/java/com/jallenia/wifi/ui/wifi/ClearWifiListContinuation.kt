package com.jallenia.wifi.ui.wifi

/**
 * Replaces the adapter contents with an empty list; call on main thread.
 */
internal class ClearWifiListContinuation(private val fragment: WifiFragment) {
    fun invoke() {
        fragment.wifiAdapter.setList(mutableListOf())
    }
}
