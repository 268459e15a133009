/*
 * Stand-in for a feed ad of the Baidu ad SDK, which is not served here: it shows nothing; its data (a
 * JSONObject) sits where the SDK keeps it, for the ad layer's gatherer.
 */
package com.baidu.mobads.sdk.api

import org.json.JSONObject

class BaiduStandInAd(info: JSONObject) {
    private val mAdProd = Prod(info)

    private class Prod(info: JSONObject) {
        val m = M(info)
    }

    private class M(info: JSONObject) {
        val adProdTemplate = Template(info)
    }

    private class Template(info: JSONObject) {
        val f = F(info)
    }

    private class F(val o: JSONObject)
}
