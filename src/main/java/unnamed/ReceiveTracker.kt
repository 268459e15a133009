package unnamed

import android.content.Context
import android.util.Log

/**
 * Launch and reward events for the tracking SDK, which is not part of this build: they are written
 * to the log.
 */
object ReceiveTracker {
    fun firstLaunchEvent() = "first_launch"

    fun repeatLaunchEvent() = "repeat_launch"

    fun splashShownEvent() = "splash_shown"

    fun trackEvent(context: Context, event: String) = recordEvent(context, event)

    fun onEvent(context: Context, event: String) = recordEvent(context, event)

    fun recordEvent(context: Context, event: String) {
        Log.d("ReceiveTracker", event)
    }
}

/** Whether launch events go to the tracking SDK; this app sends none. */
object TrackingSwitch {
    fun isEnabled(): Boolean = false
}
