/*
 * Loads the scanned Wi-Fi list from ActionGate, fills in saved passwords from the shared list,
 * sorts it and hands it to the fragment's adapter on the main thread.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.base.data.model.WifiObj
import com.jallenia.wifi.util.ActionGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadWifiListCoroutine(
    private val fragment: HomeFragment,
    private val sharedWifiList: List<SharedWifiBean>
) {
    suspend fun run() {
        val list = ActionGate.getWifiList().toMutableList()
        if (list == null) {
            withContext(Dispatchers.Main) {
                ClearListCoroutine(fragment).run()
            }
        } else {
            // Each entry is matched to the shared list by MAC address; a match copies that
            // password in and flags the entry as shared.
            list.forEach { obj ->
                sharedWifiList.find { it.macAddress == obj.macAddress }?.let {
                    obj.password = it.password
                    obj.isSharedWifi = true
                }
            }
            if (list.size > 1) {
                list.sortWith(WifiLevelComparator())
            }
            // The adapter is a UI object, so the list is set on the main dispatcher.
            withContext(Dispatchers.Main) {
                SetListCoroutine(fragment, list).run()
            }
        }
    }
}
