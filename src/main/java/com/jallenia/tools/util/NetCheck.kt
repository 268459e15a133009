package com.jallenia.tools.util

import android.app.KeyguardManager
import android.content.Context
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.jallenia.base.util.NetworkUtil
import com.jallenia.wifi.util.ActionGate
import java.net.InetAddress

/** The checks the diagnosis and safety tools run on this phone and its network: ok or not, and what was found. */
object NetCheck {
    class Check(val ok: Boolean, val text: String)

    /**
     * Taken from the application context, so the manager holds no activity.
     */
    private fun wifi(context: Context) = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun wifiOn(context: Context) = if (wifi(context).isWifiEnabled) Check(true, "已开启") else Check(false, "未开启")

    fun connected() = if (NetworkUtil.isConnected()) Check(true, "已连接") else Check(false, "未连接网络")

    /**
     * ok follows whether there is a connection at all; the text names its kind.
     */
    fun netType() = Check(NetworkUtil.isConnected(),
        if (!NetworkUtil.isConnected()) "无网络" else if (NetworkUtil.isWifiData()) "WIFI" else "数据网络")

    /**
     * Always ok; it only reports the address.
     */
    fun lanIp(context: Context) = Check(true, WifiUtils.getIPAddress(context)?.ip ?: "未连接WiFi")

    /** The Wi-Fi signal: good from -70 dBm up. */
    fun signal(context: Context): Check {
        // Off Wi-Fi there is no signal to judge, so it counts as ok.
        val bean = WifiUtils.getIPAddress(context) ?: return Check(true, "未连接WiFi")
        return Check(bean.intensity >= -70, "${bean.intensity}dBm")
    }

    fun dns(): Check = try {
        val start = System.nanoTime()
        // Blocks for the lookup, so run it off the main thread. The time includes any cached
        // answer.
        InetAddress.getByName(WifiUtils.serverHost)
        Check(true, "正常 ${(System.nanoTime() - start) / 1_000_000}ms")
    } catch (e: Exception) {
        Check(false, "解析失败")
    }

    /** A delay to the app's server: reachable, and quick under 200 ms. */
    fun delay(ms: Long) = if (ms < 0) Check(false, "无法连接") else Check(ms < 200, "${ms}ms")

    fun serverDelay() = delay(WifiUtils.serverDelay())

    /**
     * Only a proxy seen as the http.proxyHost system property counts.
     */
    fun proxy(): Check = System.getProperty("http.proxyHost").let {
        if (it.isNullOrEmpty()) Check(true, "未设置代理") else Check(false, "代理 $it")
    }

    /** The devices on this phone's network (the neighbour table, this phone included); many devices share the bandwidth. */
    fun devices(): Check {
        var count = 0
        // count holds only what the callback set before loadConnectedClients returned; otherwise
        // it stays 0.
        ActionGate.loadConnectedClients { count = it.size }
        return Check(count < 10, "${count}台设备")
    }

    /** The connected network's encryption, from the scan of its access point. */
    fun encryption(context: Context): Check {
        val info = wifi(context).connectionInfo
        if (!NetworkUtil.isWifiData()) return Check(true, "未连接WiFi")
        // Without the permission for scan results, or when the access point is not in the last
        // scan, the result is "未知" and counts as ok.
        val caps = try { wifi(context).scanResults.firstOrNull { it.BSSID == info.bssid }?.capabilities } catch (e: SecurityException) { null }
            ?: return Check(true, "未知")
        return when {
            // WPA3 is tested before WPA, because "WPA3" also contains "WPA". SAE is WPA3's key
            // exchange.
            caps.contains("WPA3") || caps.contains("SAE") -> Check(true, "WPA3")
            caps.contains("WPA") -> Check(true, "WPA/WPA2")
            caps.contains("WEP") -> Check(false, "WEP(易破解)")
            else -> Check(false, "未加密")
        }
    }

    /** What other apps receive in a second while nothing is measured here; under 100 KB/s is quiet. */
    fun backgroundTraffic(): Check {
        val before = TrafficStats.getTotalRxBytes()
        // Holds the calling thread for a second; never call this on the main thread.
        Thread.sleep(1000)
        val after = TrafficStats.getTotalRxBytes()
        // TrafficStats gives a negative value when the device cannot count. That counts as quiet.
        if (before < 0 || after < 0) return Check(true, "无异常")
        // Bytes in one second, in KB: 204 800 B gives 200.
        val rate = (after - before) / 1024
        return Check(rate < 100, "${rate}KB/s")
    }

    /** The download speed from the app's server (B/s), -1 when it fails. */
    suspend fun downloadSpeed(): Long = try { TestSpeed.download(mutableListOf()) } catch (e: Exception) { -1 }

    /** Download speed: fast enough from 1 Mbps. */
    fun download(speed: Long) = if (speed < 0) Check(false, "下载失败") else Check(speed * 8 >= 1 shl 20, WifiUtils.getBps(speed, 2))

    /** The bandwidth the download shows (Mbit/s): enough from 4M. */
    fun bandwidth(speed: Long) = (speed * 8 shr 20).let { Check(it >= 4, "${maxOf(it, 0)}M带宽") }

    fun screenLock(context: Context) =
        if ((context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure) Check(true, "已设置")
        else Check(false, "未设置锁屏密码")

    fun usbDebug(context: Context) =
        if (Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 0) Check(true, "已关闭")
        else Check(false, "已开启")

    fun developerMode(context: Context) =
        if (Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0) Check(true, "已关闭")
        else Check(false, "已开启")

    /**
     * Android 10 and newer count as ok.
     */
    fun systemVersion() = Check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q, "Android ${Build.VERSION.RELEASE}")
}
