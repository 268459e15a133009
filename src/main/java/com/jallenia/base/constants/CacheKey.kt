package com.jallenia.base.constants

/** Keys of values the app keeps in its key-value store. */
object CacheKey {
    /** When the Wi-Fi guard page was last opened while a guard was on (ms). */
    const val lastEnterWifiGuardTime = "last_enter_wifi_guard_time"
}
