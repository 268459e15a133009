/*
 * Part of the ad layer's stand-in (see SQAdManager): the ad start-up. It asks for the user's
 * consent before any ad SDK would start, reports the start to the splash with a business id of its
 * own making for this install, and, like the real ad layer, opens the hot-start splash when the app
 * comes back from the background.
 */
package com.jallenia.ad.startover

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.ReSplashHelper
import kotlin.random.Random

interface AdInitListener {
    fun adInitCallBack()
    fun coldLaunchSplashAfterToMain()
    fun showYinSi()
    fun uMengInitCallBack()
    fun updateChannel(channel: String)
}

object AdInit {
    private var config: AdConfig? = null
    private var agreed = false
    private var started = 0
    private var wentToBackground = false

    /** The ad platform's id for this install: made up once, at the first start, and kept. */
    @get:JvmName("businessId")
    var businessId: String = ""
        private set

    fun getBusinessId(): String = businessId

    fun isBlackAd(): Boolean = false

    fun initAdForApplication(app: Application) {
        config = null
        agreed = false
        started = 0
        wentToBackground = false
        ReSplashHelper.isReSplash = false
        val kept = app.getSharedPreferences("ad_stand_in", 0)
        businessId = kept.getString("business_id", null)
            ?: Random.nextInt(10000000, 100000000).toString().also { kept.edit().putString("business_id", it).apply() }
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                val config = config
                if (started++ == 0 && wentToBackground && agreed && config != null &&
                    activity.javaClass != config.hotSplashActivity && activity.javaClass != config.coldSplashActivity
                ) {
                    ReSplashHelper.isReSplash = true
                    activity.startActivity(Intent(activity, config.hotSplashActivity))
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) wentToBackground = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (activity.javaClass == config?.hotSplashActivity) ReSplashHelper.isReSplash = false
            }
        })
    }

    fun initAdForSplash(app: Application, isAccept: Boolean, config: AdConfig, listener: AdInitListener) {
        this.config = config
        listener.updateChannel(config.channel)
        if (isAccept) start(listener) else listener.showYinSi()
    }

    fun acceptedAgreementForSplash(app: Application, listener: AdInitListener) {
        start(listener)
    }

    fun onDestroyForSplash() {}

    /** Like the SDKs, reports its start after the caller's setup has finished. */
    private fun start(listener: AdInitListener) {
        agreed = true
        Handler(Looper.getMainLooper()).post {
            listener.uMengInitCallBack()
            listener.adInitCallBack()
            listener.coldLaunchSplashAfterToMain()
        }
    }
}
