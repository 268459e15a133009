package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.provider.Settings

internal class WifiSettingsLauncher(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Opens the system Wi-Fi panel, doing nothing when no launcher is available.
     */
    override fun invoke() {
        HomeFragment.getSettingsLauncher(fragment)?.launch(
            Intent(Settings.Panel.ACTION_WIFI)
        )
    }
}
