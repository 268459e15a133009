/*
 * Empties the fragment's Wi-Fi list by handing its adapter an empty list; nothing happens if the
 * adapter is null.
 */
package com.jallenia.wifi.ui.wifi

internal class ClearListCoroutine(private val fragment: HomeFragment) {
    suspend fun run() {
        fragment.wifiAdapter?.setList(arrayListOf())
    }
}
