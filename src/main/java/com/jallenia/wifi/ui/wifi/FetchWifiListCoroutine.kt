package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj
import com.jallenia.wifi.util.ActionGate

/**
 * Returns the scanned list as ActionGate.getWifiList gives it.
 */
suspend fun fetchWifiListCoroutine(): MutableList<WifiObj>? =
    ActionGate.getWifiList().toMutableList()

internal class FetchWifiListCoroutine {
    /**
     * Returns the list as loaded.
     */
    suspend fun run(): List<WifiObj>? = ActionGate.getWifiList()
}
