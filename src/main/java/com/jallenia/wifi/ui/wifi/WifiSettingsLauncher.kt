package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.provider.Settings

internal class WifiSettingsLauncher(private val fragment: HomeFragment) : () -> Unit {
    /**
     * Opens the system Wi-Fi panel through the fragment's launcher.
     */
    override fun invoke() {
        fragment.activityResultLauncher.launch(
            Intent(Settings.Panel.ACTION_WIFI)
        )
    }
}
