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

    private val listeners = LinkedHashSet<Listener>()
    private var manager: ConnectivityManager? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = listeners.toList().forEach { it.onConnected() }

        override fun onLost(network: Network) = listeners.toList().forEach { it.onDisconnected() }
    }

    fun register(listener: Listener) {
        listeners.add(listener)
        if (manager == null) {
            manager = Utils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
            manager?.registerNetworkCallback(request, callback)
        }
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            manager?.unregisterNetworkCallback(callback)
            manager = null
        }
    }
}
