/*
 * Stand-in for a feed ad of the Kuaishou ad SDK, which is not served here: it shows nothing; its data
 * sits in its ad-info object, where the SDK keeps it, for the ad layer's gatherer.
 */
package com.kwad.sdk.api

class KsStandInAd(aid: String, cid: String, campaignId: String) {
    private val mAdInfo = AdInfo(aid, cid, campaignId)

    class AdInfo(val aid: String, val cid: String, val campaignId: String)
}
