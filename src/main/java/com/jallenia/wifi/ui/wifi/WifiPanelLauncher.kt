package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.provider.Settings

internal class WifiPanelLauncher(private val fragment: ForFreeMainFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when startActivityLauncher is null; opens the system Wi-Fi panel.
        fragment.startActivityLauncher?.launch(Intent(Settings.Panel.ACTION_WIFI))
    }
}
