/*
 * Swapping t2 and t1 in compareValues puts higher level values first, for example -40 before -70.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj

class SharedWifiLevelComparator : Comparator<WifiObj> {
    // 按信号强度降序排列
    override fun compare(t1: WifiObj, t2: WifiObj): Int {
        return compareValues(t2.level, t1.level)
    }
}
