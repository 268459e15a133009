/*
 * Creates a new Handler bound to the main looper each time it is invoked.
 */
package com.jallenia.wifi.ui.wifi

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

// 主线程 Handler
object MainHandlerProvider : Lambda<Handler>(0), Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
