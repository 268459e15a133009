/*
 * Copies passwords from the shared list onto matching scanned networks by MAC address, sorts them
 * strongest signal first, and hands the result to the fragment's adapter on the main dispatcher.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.wifi.util.ActionGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 将共享 WiFi 的密码合并到扫描列表后刷新列表
suspend fun ForFreeMainFragment.mergeSharedWifiCoroutine(sharedWifiList: List<SharedWifiBean>) {
    val wifiList = ActionGate.getWifiList().toMutableList()
    if (wifiList == null) {
        withContext(Dispatchers.Main) {
            wifiAdapter.setList(arrayListOf())
        }
        return
    }
    wifiList.forEach { wifi ->
        for (shared in sharedWifiList) {
            // Only the first shared entry with the same MAC applies, because break skips any later
            // duplicates.
            if (wifi.macAddress == shared.macAddress) {
                wifi.password = shared.password
                wifi.isSharedWifi = true
                break
            }
        }
    }
    if (wifiList.size > 1) {
        wifiList.sortWith(WifiLevelComparator())
    }
    withContext(Dispatchers.Main) {
        wifiAdapter.setList(wifiList)
    }
}
