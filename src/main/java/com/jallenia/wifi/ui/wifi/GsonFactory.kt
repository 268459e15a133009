/*
 * Supplies a new default Gson instance each time it is invoked.
 */
package com.jallenia.wifi.ui.wifi

import com.google.gson.Gson

internal object GsonFactory : () -> Gson {
    override fun invoke() = Gson()
}
