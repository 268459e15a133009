package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.jallenia.base.util.Utils

/** Tells its listeners when the phone joins or leaves a Wi-Fi network (from the system's network callbacks). */
object NetworkStateMonitor {
    interface Listener {
        fun onConnected()
        fun onDisconnected()
    }

    private val callbacks = HashMap<Listener, ConnectivityManager.NetworkCallback>()

    private val manager get() = Utils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun register(listener: Listener) {
        if (callbacks.containsKey(listener)) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = listener.onConnected()

            override fun onLost(network: Network) = listener.onDisconnected()
        }
        callbacks[listener] = callback
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), callback
        )
    }

    fun unregister(listener: Listener) {
        callbacks.remove(listener)?.let { manager.unregisterNetworkCallback(it) }
    }
}
