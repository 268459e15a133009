package unnamed

import android.content.Context
import android.util.Log

/** Screen events for the analytics SDK, which is not part of this build: they are written to the log. */
object EventReporter {
    fun onEvent(context: Context, event: String) = report(context, event)

    fun report(context: Context, event: String) {
        Log.d("EventReporter", event)
    }
}
