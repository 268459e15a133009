/*
 * Empties the fragment's Wi-Fi adapter by handing it a new empty mutable list.
 */
package com.jallenia.wifi.ui.wifi

internal class ClearWifiListContinuation(private val fragment: ForFreeMainFragment) {
    fun invoke() {
        fragment.wifiAdapter.setList(mutableListOf())
    }
}
