/* Part of the ad layer's stand-in (see SQAdManager): what the splash hands the ad SDKs at start. */
package com.jallenia.ad.config

import android.app.Activity
import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

data class AdConfig(
    val channel: String,
    val realChannel: String,
    val buildVersion: String,
    val inject: AdCfgInject,
    /** shown when the app comes back from the background */
    val hotSplashActivity: Class<out Activity>,
    val coldSplashActivity: Class<out Activity>
)
