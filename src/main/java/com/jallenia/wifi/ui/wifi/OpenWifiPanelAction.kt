/*
 * Opens the system Wi-Fi panel through the fragment's launcher, and does nothing if that launcher
 * is null.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.provider.Settings
import kotlin.jvm.internal.Lambda

class OpenWifiPanelAction(val fragment: ForFreeMainFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.startActivityLauncher?.launch(Intent(Settings.Panel.ACTION_WIFI))
    }
}
