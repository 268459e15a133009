/*
 * Stand-in for the DP content SDK's native-ad pieces that its grid ad cell (GridAdViewHolder) and its
 * TT express-ad wrapper (ExpressAdWrapper) build on, under the names the decompiled classes use. The
 * grid's ads come from the stand-in AdManager (see DrawFeedSdk.kt).
 */
package unnamed

import android.app.Activity
import android.view.View
import com.bytedance.sdk.dp.proguard.au.a_2
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/** A native ad of the SDK, shown in a cell with [show]. */
interface NativeAd {
    fun getAdView(): View?
    fun show(activity: Activity, listener: AdInteractionListener?)

    interface AdInteractionListener {
        fun onAdShow()
        fun onAdClick()
        fun onAdError(code: Int, message: String?)
    }

    interface ExpressListener {
        fun onAdShow(ad: NativeAd?)
        fun onAdClicked(view: View?, ad: NativeAd?)
        fun onAdCreativeClick(view: View?, ad: NativeAd?)
        fun onRenderSuccess(ad: NativeAd?, width: Float, height: Float)
        fun onRenderFail(ad: NativeAd?, message: String?, code: Int)
        fun onAdClose()
    }

    interface DislikeListener {
        fun onShow()
        fun onSelected(position: Int, value: String?)
        fun onCancel()
    }

    interface VideoListener {
        fun onVideoLoad()
        fun onVideoError(errorCode: Int, extraCode: Int)
        fun onVideoStart()
        fun onVideoPaused()
        fun onVideoResumed()
        fun onVideoComplete()
        fun onProgressUpdate(current: Long, duration: Long)
        fun onClickRetry()
    }
}

/** The base of the SDK's native ads: showing one hands its express events to the cell's listener. */
abstract class BaseNativeAd : NativeAd {
    open fun setExpressListener(listener: NativeAd.ExpressListener?) {}
    abstract fun setDislikeCallback(activity: Activity?, dislikeListener: NativeAd.DislikeListener?)
    abstract fun showDislikeDialog(activity: Activity?, dislikeListener: NativeAd.DislikeListener?)
    abstract fun getAdId(): String?
    abstract fun destroy()
    abstract fun setVideoListener(videoListener: NativeAd.VideoListener?)
    abstract fun getLoadTime(): Long
    abstract fun getExtraInfo(): Map<String, Any?>?

    override fun show(activity: Activity, listener: NativeAd.AdInteractionListener?) {
        setExpressListener(object : NativeAd.ExpressListener {
            override fun onAdShow(ad: NativeAd?) {
                listener?.onAdShow()
            }

            override fun onAdClicked(view: View?, ad: NativeAd?) {
                listener?.onAdClick()
            }

            override fun onAdCreativeClick(view: View?, ad: NativeAd?) {
                listener?.onAdClick()
            }

            override fun onRenderFail(ad: NativeAd?, message: String?, code: Int) {
                listener?.onAdError(code, message)
            }

            override fun onRenderSuccess(ad: NativeAd?, width: Float, height: Float) {}
            override fun onAdClose() {}
        })
    }
}

/** What the SDK knows of a TT express ad: the data the ad layer gathered from it when it loaded. */
object ExpressAdInfo {
    @JvmStatic
    fun extrasOf(ad: TTNativeExpressAd?): Map<String, Any?>? = ad?.getMediaExtraInfo()

    @JvmStatic
    fun idOf(ad: TTNativeExpressAd?): String? = extrasOf(ad)?.get("aid")?.toString()
}

/** An ad item of the grid feed, and its ad slot. */
class AdItem
class AdData

class AdCallbacks {
    interface AdListener {
        fun onAdFailed(ad: Any?, position: Int)
    }
}

/** Sizes of the grid feed's two-column cells. */
object DimenUtils {
    @JvmStatic
    fun getGridItemWidth(gridWidth: Int) = gridWidth / 2

    @JvmStatic
    fun getGridItemHeight(gridWidth: Int) = getGridItemWidth(gridWidth) * 16 / 9
}

/** A cell type of the grid feed's adapter. */
abstract class BaseViewHolder2 {
    abstract fun createView(): Any
    abstract fun isViewType(obj: Any?, position: Int): Boolean
    abstract fun bindView(holder: a_2, o: Any?, position: Int)
}
