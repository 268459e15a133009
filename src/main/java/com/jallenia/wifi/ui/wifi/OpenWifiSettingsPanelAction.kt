/*
 * Launches the system Wi-Fi panel intent with the fragment's activity launcher, and does nothing
 * when that launcher is null.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.provider.Settings
import kotlin.jvm.internal.Lambda

class OpenWifiSettingsPanelAction(
    private val fragment: ForFreeMainFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.startActivityLauncher
            ?.launch(Intent(Settings.Panel.ACTION_WIFI))
    }
}
