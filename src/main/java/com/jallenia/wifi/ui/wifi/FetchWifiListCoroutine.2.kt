package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj
import com.jallenia.wifi.util.ActionGate

internal class FetchWifiListCoroutine {
    /**
     * Returns the list as loaded; null passes through unchanged.
     */
    suspend fun run(): List<WifiObj>? = ActionGate.loadWifiList()
}
