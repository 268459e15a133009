/* Part of the ad layer's stand-in (see SQAdManager): the Umeng analytics events, which go nowhere. */
package com.jallenia.ad.startover

import android.util.Log

object UMengClickAgentUtil {
    fun onEvent(eventId: String) {
        Log.d("UMeng", eventId)
    }
}
