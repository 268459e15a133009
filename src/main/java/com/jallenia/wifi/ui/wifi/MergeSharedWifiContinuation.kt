/*
 * Fetches the scanned Wi-Fi list and fills in passwords from the shared entries by matching MAC
 * address. It sorts the list by signal level and then publishes it to the fragment's adapter on
 * the main thread.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.base.data.model.WifiObj
import com.jallenia.wifi.util.ActionGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

internal class MergeSharedWifiContinuation(
    private val fragment: ForFreeMainFragment,
    private val sharedWifis: List<SharedWifiBean>
) {
    suspend operator fun invoke() {
        val wifiList = ActionGate.getWifiList().toMutableList()
        // On this path the adapter is cleared rather than left showing a stale list.
        if (wifiList == null) {
            withContext(Dispatchers.Main) {
                ClearWifiListContinuation(fragment).invoke()
            }
            return
        }
        // Take the password of the first shared entry with the same MAC address
        for (wifiObj in wifiList) {
            for (shared in sharedWifis) {
                if (wifiObj.macAddress == shared.macAddress) {
                    wifiObj.password = shared.password
                    wifiObj.isSharedWifi = true
                    // Stopping here makes a later duplicate MAC among the shared entries unable to
                    // overwrite the password.
                    break
                }
            }
        }
        // Lists of zero or one entry are already ordered, so they skip the sort.
        if (wifiList.size > 1) {
            Collections.sort(wifiList, SignalLevelComparator())
        }
        // Adapter updates happen on the main dispatcher, because the fetch and merge may run
        // elsewhere.
        withContext(Dispatchers.Main) {
            SetWifiListContinuation(fragment, wifiList).invoke()
        }
    }
}
