/*
 * Sorts entries by level in descending order, for example 3 before 1, and mergeSharedWifiCoroutine
 * uses it.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj

class WifiLevelComparator : Comparator<WifiObj> {
    override fun compare(t1: WifiObj, t2: WifiObj): Int {
        return compareValues(t2.level, t1.level)
    }
}
