package unnamed

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

/** The splash ad and the sign-in need the network: ready once there is a connection. */
object AdReadinessChecker {
    fun check(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this is null, and so the answer is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
