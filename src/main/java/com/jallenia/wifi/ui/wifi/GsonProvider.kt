/*
 * Supplies a new Gson instance on each call, with nothing cached.
 */
package com.jallenia.wifi.ui.wifi

import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

object GsonProvider : Lambda<Gson>(0), Function0<Gson>{
    override fun invoke(): Gson {
        return Gson()
    }

}
