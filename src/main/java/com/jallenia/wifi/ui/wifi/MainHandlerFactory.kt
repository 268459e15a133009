/*
 * Creates a new Handler tied to the main looper each time it is invoked, so posted work runs on
 * the UI thread.
 */
package com.jallenia.wifi.ui.wifi

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
