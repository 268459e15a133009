package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj

// Orders by signal level, strongest first
internal class WifiScanLevelComparator : Comparator<WifiObj> {
    /**
     * Reversed arguments give a descending order by level, the same as WifiLevelComparator.
     */
    override fun compare(o1: WifiObj, o2: WifiObj): Int = o2.level.compareTo(o1.level)
}
