/*
 * Part of the ad layer's stand-in (see SQAdManager): the project settings that the ad layer reads
 * from its JSON config. The agreement pages are served by the app's server; the ICP record number
 * is a placeholder (this build has no record of its own).
 */
package com.jallenia.ad.util

import com.jallenia.base.data.net.NetConfig

object ProjectJsonConfig {
    val serviceLink: String get() = NetConfig.baseUrl + "agreement/service.html"
    val policyLink: String get() = NetConfig.baseUrl + "agreement/privacy.html"
    val appIcpRecordNumber = "京ICP备00000000号"
}
