package unnamed

import android.content.Context
import com.bytedance.applog.AppLog

/** Launch and reward events, sent to the AppLog analytics SDK. */
object ReceiveTracker {
    fun firstLaunchEvent() = "first_launch"

    fun repeatLaunchEvent() = "repeat_launch"

    fun splashShownEvent() = "splash_shown"

    fun trackEvent(context: Context, event: String) = recordEvent(context, event)

    fun onEvent(context: Context, event: String) = recordEvent(context, event)

    fun recordEvent(context: Context, event: String) {
        AppLog.getInstance().onEventV3(event, null)
    }
}

/** Whether launch events go to the tracking SDK; this app sends none. */
object TrackingSwitch {
    fun isEnabled(): Boolean = false
}
