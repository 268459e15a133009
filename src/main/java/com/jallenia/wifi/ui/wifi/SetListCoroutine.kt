/*
 * Puts the given list into the fragment's Wi-Fi adapter; nothing happens if the adapter is null.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj

internal class SetListCoroutine(
    private val fragment: HomeFragment,
    private val list: List<WifiObj>
) {
    suspend fun run() {
        fragment.wifiAdapter?.setList(list)
    }
}
