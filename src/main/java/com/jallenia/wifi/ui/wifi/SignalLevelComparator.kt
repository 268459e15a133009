/*
 * Orders networks by level in descending order, so the strongest comes first.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj

internal class SignalLevelComparator : Comparator<WifiObj> {
    override fun compare(o1: WifiObj, o2: WifiObj): Int {
        // For example, levels -40 and -70 give compareValues(-70, -40) < 0, so -40 sorts first.
        return compareValues(o2.level, o1.level)
    }
}
