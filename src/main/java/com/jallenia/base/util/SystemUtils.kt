/*
 * Small system helpers for connectivity, GPS state and last known position, day checks and
 * formatting, and opening system settings screens. NetworkUtil and LocationUtil fetch their
 * service from Utils.app on each access, so Utils.init must have run before either is used. Apart
 * from those getters, the objects keep no state of their own.
 */
package com.jallenia.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object NetworkUtil {
    private val manager get() = Utils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * activeNetworkInfo can be null when there is no network, and comparing with true turns that
     * case into false.
     */
    fun isConnected(): Boolean = manager.activeNetworkInfo?.isConnected == true

    /** Whether the phone is online through Wi-Fi. */
    fun isWifiData(): Boolean =
        manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}

object LocationUtil {
    private val manager get() = Utils.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun isGpsEnabled(): Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun openGpsSettings(context: Context) {
        // NEW_TASK lets this start from a context that is not an activity, such as the
        // application.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The phone's last known position, from GPS or else the network; null when it has none. */
    @SuppressLint("MissingPermission")
    fun startLocation(): Location? = try {
        // GPS is tried first, and the network provider's fix is used only when GPS has none.
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    } catch (e: SecurityException) {
        // Without the location permission the lookup throws SecurityException, and the caller gets
        // null, the same as when there is no fix.
        null
    }
}

object TimeUtil {
    fun isToday(millis: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        // Both calendars use the default time zone. Comparing the year as well keeps, say, day 100
        // of last year from counting as today.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    fun millis2String(millis: Long, pattern: String): String = date2String(Date(millis), pattern)

    /**
     * Each call makes its own formatter, so calls from several threads share none. The pattern
     * follows SimpleDateFormat rules, such as "yyyy-MM-dd".
     */
    fun date2String(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

object AppUtil {
    /** A tip at the bottom of the screen that leads to the system's WLAN settings; a tap opens them. */
    fun getSettingsTipView(activity: Activity): View {
        val tip = TextView(activity).apply {
            text = "如需切换WiFi，请点此前往系统设置"
            setTextColor(Color.WHITE)
            setBackgroundColor(0xCC333333.toInt())
            setPadding(32, 24, 32, 24)
        }
        // The tip goes into the activity's content view, over whatever the screen already shows.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        tip.setOnClickListener {
            // The tip removes itself before the settings open, so it is gone when the user comes
            // back.
            content.removeView(tip)
            activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        content.addView(tip, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The view is returned so the caller can remove it without a tap.
        return tip
    }

    /** Opens this app's page in the system settings, where its permissions are granted. */
    fun toSelfSettingActivity(context: Context) {
        // The "package:" URI selects this app's details page, and NEW_TASK allows a context that
        // is not an activity.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
