/*
 * An immutable value that holds one Android NetworkInfo.State; equality compares that state.
 */
package unnamed

import android.net.NetworkInfo

data class WifiStateChangedEvent(val state: NetworkInfo.State)
