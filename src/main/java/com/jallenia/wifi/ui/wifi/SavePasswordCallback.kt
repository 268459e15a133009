package com.jallenia.wifi.ui.wifi

import android.os.Build
import com.jallenia.base.data.model.WifiObj
import kotlin.jvm.internal.Lambda

class SavePasswordCallback(
    private val obj: WifiObj,
    private val fragment: ForFreeMainFragment,
    private val removeSuggestionFirst: Boolean
) : Lambda<Unit>(2), Function2<String, Boolean, Unit> {
    override fun invoke(password: String, isSharedWifi: Boolean) {
        obj.password = password
        obj.isSharedWifi = isSharedWifi
        // Password and shared flag are set on obj first, so both connect paths see them; only the
        // API 29+ path uses removeSuggestionFirst.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fragment.connectWifiApi29(obj, removeSuggestionFirst)
        } else {
            fragment.connectWifiBelowApi29(obj)
        }
    }
}
