/*
 * Replaces the contents of the fragment's Wi-Fi adapter with the given list.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj

internal class SetWifiListContinuation(
    private val fragment: ForFreeMainFragment,
    private val wifiList: List<WifiObj>
) {
    fun invoke() {
        fragment.wifiAdapter.setList(wifiList)
    }
}
