/*
 * Stand-in for the app's ad layer (com.jallenia.ad) and the ad SDKs behind it, which can't be had
 * here: it shows no ad. A splash ad ends at once; a reward ad reports itself rewarded and closed, so
 * the flow goes on as after a watched video; an interstitial shows nothing; a feed ad leaves its
 * container empty.
 */
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup

object SQAdManager {
    fun isOnlySplashAd(): Boolean = false

    fun showSplash(activity: Activity, container: ViewGroup, onShown: () -> Unit, onDismissed: () -> Unit) {
        container.post { onDismissed() }
    }

    fun showReward(activity: Activity, adId: String?, onReward: () -> Unit, onClose: () -> Unit) {
        onReward()
        onClose()
    }

    fun showInterstitial(activity: Activity) {}

    fun showFeed(activity: Activity, container: ViewGroup, tag: String) {}
}
