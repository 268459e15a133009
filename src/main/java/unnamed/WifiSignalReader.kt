package unnamed

import android.content.Context
import android.net.wifi.WifiManager

/** One reading of the connected Wi-Fi's signal, in dBm. */
class SignalInfo(val rssi: Int)

/** Reads the signal of the Wi-Fi the phone is connected to; null with Wi-Fi off or no reading. */
object WifiSignalReader {
    private const val INVALID_RSSI = -127

    fun read(context: Context): SignalInfo? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val rssi = wifiManager.connectionInfo?.rssi ?: return null
        // A disabled radio and an INVALID_RSSI reading both give null, so callers never get -127.
        return if (!wifiManager.isWifiEnabled || rssi == INVALID_RSSI) null else SignalInfo(rssi)
    }
}
