/*
 * Stand-in for the ByteDance/Pangle short-video ("DP") content SDK, which is not served here: its
 * draw widget is a plain feed of stand-in video pages with two ad pages, driven through the SDK's
 * draw-ad holders (see proguard/drawad/DrawFeed.kt); the content itself can't be had.
 */
package com.bytedance.sdk.dp

import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.proguard.drawad.DrawFragment
import unnamed.AdManager
import unnamed.ContextHolder

object DPSdk {
    @JvmStatic
    fun init(context: Context) = ContextHolder.init(context)

    @JvmStatic
    fun factory() = Factory

    object Factory {
        private var widgets = 0

        /** The full-screen video feed; its ad listener gets the reports of the feed's ads. */
        fun createDraw(params: DPWidgetDrawParams?): IDPWidget {
            val key = "draw-${++widgets}"
            params?.mAdListener?.let { AdManager.getInstance().adListeners[key] = it }
            val fragment = DrawFragment.newInstance(params ?: DPWidgetDrawParams.obtain(), key)
            return object : IDPWidget {
                override val fragment: Fragment = fragment

                override fun destroy() {
                    AdManager.getInstance().adListeners.remove(key)
                }
            }
        }
    }
}

interface IDPWidget {
    val fragment: Fragment
    fun destroy()
}

class DPWidgetDrawParams private constructor() {
    /** Space kept free under the feed's ad cards, in dp. */
    @JvmField
    var mBottomOffset = 0

    @JvmField
    var mAdListener: IDPAdListener? = null

    fun adListener(listener: IDPAdListener?) = apply { mAdListener = listener }

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetDrawParams()
    }
}

/** The reports of the widget's ads, each with the ad's data. */
abstract class IDPAdListener {
    open fun onDPAdShow(map: Map<String, Any?>?) {}
    open fun onDPAdClicked(map: Map<String, Any?>?) {}
    open fun onDPAdPlayStart(map: Map<String, Any?>?) {}
    open fun onDPAdPlayPause(map: Map<String, Any?>?) {}
    open fun onDPAdPlayContinue(map: Map<String, Any?>?) {}
    open fun onDPAdPlayComplete(map: Map<String, Any?>?) {}
}
