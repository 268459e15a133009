package com.jallenia.tools.util

import android.content.Context
import android.net.wifi.WifiManager
import com.jallenia.base.data.net.NetConfig
import com.jallenia.base.util.NetworkUtil
import com.jallenia.tools.model.NetWorkWifiBean
import com.jallenia.tools.model.PingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.util.Locale

object WifiUtils {
    /** The app's server, where the tools measure: its host and port. */
    val serverHost: String get() = URI(NetConfig.baseUrl).host
    /**
     * URI gives -1 when the URL names no port; then 80 is used.
     */
    private val serverPort: Int get() = URI(NetConfig.baseUrl).port.let { if (it > 0) it else 80 }

    /** [bytesPerSecond] in bits per second, in the fitting unit: 1310720 B/s is "10.00Mbps". */
    fun getBps(bytesPerSecond: Long, scale: Int): String {
        val bits = bytesPerSecond * 8.0
        return when {
            // 1310720 B/s is 10 485 760 bits, at least 2^20, so it shows in Mbps.
            bits >= 1 shl 20 -> String.format(Locale.ROOT, "%.${scale}fMbps", bits / (1 shl 20))
            bits >= 1 shl 10 -> String.format(Locale.ROOT, "%.${scale}fKbps", bits / (1 shl 10))
            else -> String.format(Locale.ROOT, "%.${scale}fbps", bits)
        }
    }

    /** This phone's address and signal on the Wi-Fi; null when not on Wi-Fi. */
    fun getIPAddress(context: Context): NetWorkWifiBean? {
        if (!NetworkUtil.isWifiData()) return null
        val info = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        // The int holds the address lowest byte first: 0x0101A8C0 gives 192.168.1.1.
        val ip = info.ipAddress
        return NetWorkWifiBean("${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}", info.rssi)
    }

    /** Time (ms) to open a connection to [host]:[port], or -1 when it can't be reached. */
    fun connectTime(host: String, port: Int, timeout: Int = 2000): Long = try {
        val start = System.nanoTime()
        // A TCP connect stands in for a ping; timeout is in ms. Any IOException, a timeout
        // included, gives -1.
        Socket().use { it.connect(InetSocketAddress(host, port), timeout) }
        (System.nanoTime() - start) / 1_000_000
    } catch (e: IOException) {
        -1
    }

    /** The delay (ms) to the app's server, or -1 when it can't be reached. */
    fun serverDelay(): Long = connectTime(serverHost, serverPort)

    /**
     * Pings [host] once a second (a connection to it: to the app's server's port, or port 80) until the
     * returned job is cancelled; each round's result goes to [onResult] on the main thread.
     */
    fun pingHost(host: String, onResult: (PingResult) -> Unit): Job = CoroutineScope(Dispatchers.IO).launch {
        // Hosts other than the server are tried on port 80.
        val port = if (host == serverHost) serverPort else 80
        var sent = 0
        var lost = 0
        while (isActive) {
            sent++
            val time = connectTime(host, port, 1000)
            if (time < 0) lost++
            val result = PingResult(time, lost * 100.0 / sent)
            withContext(Dispatchers.Main) { onResult(result) }
            // Cancellation takes effect here or at the loop check. A round already connecting runs
            // for up to 1 s first.
            delay(1000)
        }
    }
}
