/*
 * Wraps ActionGate's suspending Wi-Fi list fetch as a callable continuation that may yield null.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj
import com.jallenia.wifi.util.ActionGate

internal class FetchWifiListContinuation {
    /**
     * Returns the scanned list (ActionGate.getWifiList).
     */
    suspend operator fun invoke(): List<WifiObj>? {
        return ActionGate.getWifiList()
    }
}
