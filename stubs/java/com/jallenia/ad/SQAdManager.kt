/*
 * Stand-in for the app's ad layer (com.jallenia.ad) and the ad SDKs behind it, which can't be had
 * here: it shows no ad. A splash ad ends at once; a reward ad reports itself rewarded and closed, so
 * the flow goes on as after a watched video; an interstitial shows nothing; a feed ad leaves its
 * container empty, after a round over the ad platforms' (stand-in) feed ads whose data the ad layer's
 * gatherers read, as on each load.
 */
package com.jallenia.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.BaiduStandInAd
import com.bytedance.sdk.openadsdk.StandInExpressAd
import com.jallenia.ad.gether.ads.baidu.gather.BaiduGather
import com.jallenia.ad.gether.ads.ks.gather.KSGather
import com.jallenia.ad.gether.ads.pangle.gather.CsjPluginAdGather
import com.kwad.sdk.api.KsStandInAd
import org.json.JSONObject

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

    private var feeds = 0

    fun showFeed(activity: Activity, container: ViewGroup, tag: String) {
        val n = ++feeds
        val info = { platform: String -> JSONObject().put("aid", "$platform$n").put("cid", "c$n").put("campaignId", "p$n") }
        Log.d("SQAdManager", "$tag baidu ${BaiduGather.gather(BaiduStandInAd(info("bd")))}")
        Log.d("SQAdManager", "$tag ks ${KSGather.gather(KsStandInAd("ks$n", "c$n", "p$n"))}")
        Log.d("SQAdManager", "$tag csj ${CsjPluginAdGather.gather(StandInExpressAd(info("csj")), 6720)}")
    }
}
