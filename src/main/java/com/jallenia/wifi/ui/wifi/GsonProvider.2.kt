package com.jallenia.wifi.ui.wifi

import com.google.gson.Gson

/**
 * Returns a new Gson instance on every call.
 */
internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
