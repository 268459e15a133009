/*
 * connect takes one of two paths by SDK level. Below Android 10 it uses WifiConnectClient with the
 * SSID, BSSID, password and timeout. From Android 10 it makes a NetworkRequest with a
 * WifiNetworkSpecifier, and on success binds the process to the new network. In both paths, the
 * path's success reaches listener.onConnected and its failure reaches listener.onFailure.
 */
package com.jallenia.wifi.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import unnamed.ConnectCallback
import unnamed.ErrorCode
import unnamed.WifiConnectClient

/**
 * Joins a network: from Android 10 by asking the system for it (the user confirms in a system
 * sheet), before that through a saved configuration (WifiConnectClient).
 */
class WifiConnector {
    interface Listener {
        fun onConnected()
        fun onFailure()
    }

    /**
     * timeoutMs limits both paths: the client's timeout below Q, and requestNetwork's wait from Q
     * on.
     */
    fun connect(context: Context, ssid: String, bssid: String, password: String, timeoutMs: Int, listener: Listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            WifiConnectClient.create(context).config(ssid, bssid, password).timeout(timeoutMs.toLong())
                .callback(object : ConnectCallback {
                    override fun success() = listener.onConnected()

                    override fun onError(errorCode: ErrorCode) = listener.onFailure()
                }).start()
            // The return keeps the older path from also making a network request.
            return
        }
        val specifier = WifiNetworkSpecifier.Builder().setSsid(ssid)
            .apply { if (password.isNotEmpty()) setWpa2Passphrase(password) }
            .build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier)
            .build()
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If no matching network is made available within timeoutMs, onUnavailable reports
        // failure.
        manager.requestNetwork(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Binding makes this process's sockets use the joined Wi-Fi rather than the
                // system's default network.
                manager.bindProcessToNetwork(network)
                listener.onConnected()
            }

            override fun onUnavailable() = listener.onFailure()
        }, timeoutMs)
    }
}
