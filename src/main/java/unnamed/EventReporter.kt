package unnamed

import android.content.Context
import com.bytedance.applog.AppLog

/** Screen events, sent to the AppLog analytics SDK. */
object EventReporter {
    fun onEvent(context: Context, event: String) = report(context, event)

    fun report(context: Context, event: String) {
        // Sent with no parameters; onEvent makes the same call.
        AppLog.getInstance().onEventV3(event, null)
    }
}
