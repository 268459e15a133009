package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj
import com.jallenia.wifi.util.ActionGate

/**
 * Returns null whenever ActionGate.getWifiList does, so callers must handle null.
 */
suspend fun fetchWifiListCoroutine(): MutableList<WifiObj>? =
    ActionGate.getWifiList()
