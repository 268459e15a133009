package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj
import com.jallenia.wifi.util.ActionGate

internal class FetchWifiListContinuation {
    /**
     * Returns null when scanWifiList gives null; callers must handle it.
     */
    suspend operator fun invoke(): List<WifiObj>? {
        return ActionGate.SignalTextUtil.scanWifiList()
    }
}
