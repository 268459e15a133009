/* Part of the ad layer's stand-in (see SQAdManager): the ad layer's analytics events,
 * which it hands to the AppLog analytics SDK (its stand-in: com.bytedance.applog.AppLog). */
package com.jallenia.ad.startover

import com.bytedance.applog.AppLog

object UMengClickAgentUtil {
    fun onEvent(eventId: String) {
        AppLog.getInstance().onEventV3(eventId, null)
    }
}
