package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper

enum class ErrorCode { ADD_NETWORK_FAILED, TIMEOUT }

interface ConnectCallback {
    fun success()
    fun onError(errorCode: ErrorCode)
}

/**
 * Joins a network the way Android 9 and older do: it saves a configuration for it, enables it, and
 * waits until the phone is on it or the timeout passes.
 */
class WifiConnectClient private constructor(private val context: Context) {
    private var ssid = ""
    private var bssid = ""
    private var password = ""
    private var timeoutMs = 15000L
    private var callback: ConnectCallback? = null

    fun config(ssid: String, bssid: String, password: String) = apply {
        this.ssid = ssid
        this.bssid = bssid
        this.password = password
    }

    fun timeout(ms: Long) = apply { timeoutMs = ms }

    fun callback(callback: ConnectCallback) = apply { this.callback = callback }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun start() {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val config = WifiConfiguration().apply {
            SSID = "\"" + ssid + "\""
            if (password.isEmpty()) {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            } else {
                preSharedKey = "\"" + password + "\""
            }
        }
        val id = manager.addNetwork(config)
        if (id == -1 || !manager.enableNetwork(id, true)) {
            callback?.onError(ErrorCode.ADD_NETWORK_FAILED)
            return
        }
        val handler = Handler(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMs
        handler.post(object : Runnable {
            override fun run() {
                when {
                    manager.connectionInfo?.ssid?.replace("\"", "") == ssid -> callback?.success()
                    System.currentTimeMillis() >= deadline -> callback?.onError(ErrorCode.TIMEOUT)
                    else -> handler.postDelayed(this, 500)
                }
            }
        })
    }

    companion object {
        fun create(context: Context) = WifiConnectClient(context)
    }
}
