package unnamed

import android.util.Log

/** The short-video tab's first show, written to the log. */
object ShortVideoLoader {
    fun onLazyLoad() {
        Log.d("ShortVideoLoader", "short video tab loaded")
    }
}
