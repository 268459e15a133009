package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.provider.Settings

internal class WifiPanelLauncher(private val fragment: WifiFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when locationSettingsLauncher is null; opens the system Wi-Fi panel.
        fragment.locationSettingsLauncher?.launch(Intent(Settings.Panel.ACTION_WIFI))
    }
}
