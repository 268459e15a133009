/*
 * Stand-in for the ByteDance/Pangle ("TT"/CSJ) ad SDK, which is not served here: its express ad and
 * dislike dialog, called members only. The stand-in express ad shows nothing (a blank view); it
 * renders at once, reports its show when its view is first attached and a click when the view is
 * tapped, and is no video. Its data sits where the SDK keeps it (the field layout of ad type 6720).
 */
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.json.JSONObject
import unnamed.ContextHolder

interface TTAdDislike {
    fun setDislikeInteractionCallback(callback: DislikeInteractionCallback?)
    fun showDislikeDialog()

    interface DislikeInteractionCallback {
        fun onShow()
        fun onSelected(position: Int, value: String?, enforce: Boolean)
        fun onCancel()
    }
}

interface TTNativeExpressAd {
    fun getExpressAdView(): View?
    fun render()
    fun setExpressInteractionListener(listener: ExpressAdInteractionListener?)
    fun setVideoAdListener(listener: ExpressVideoAdListener?)
    fun setDislikeCallback(activity: Activity?, callback: TTAdDislike.DislikeInteractionCallback?)
    fun getDislikeDialog(activity: Activity?): TTAdDislike?
    fun getMediaExtraInfo(): Map<String, Any?>?
    fun destroy()

    interface ExpressAdInteractionListener {
        fun onAdClicked(view: View?, type: Int)
        fun onAdShow(view: View?, type: Int)
        fun onRenderFail(view: View?, msg: String?, code: Int)
        fun onRenderSuccess(view: View?, width: Float, height: Float)
    }

    interface ExpressVideoAdListener {
        fun onVideoLoad()
        fun onVideoError(errorCode: Int, extraCode: Int)
        fun onVideoAdStartPlay()
        fun onVideoAdPaused()
        fun onVideoAdContinuePlay()
        fun onVideoAdComplete()
        fun onProgressUpdate(current: Long, duration: Long)
        fun onClickRetry()
    }
}

class StandInExpressAd(info: JSONObject) : TTNativeExpressAd {
    private val v = Data(info)
    private class Data(val a: JSONObject)

    private var listener: TTNativeExpressAd.ExpressAdInteractionListener? = null
    private var extra: Map<String, Any?>? = null
    private var view: View? = null
    private var shown = false

    /** The ad's data as the ad layer gathered it when the ad loaded. */
    fun setMediaExtraInfo(extra: Map<String, Any?>?) {
        this.extra = extra
    }

    override fun getMediaExtraInfo() = extra

    override fun setExpressInteractionListener(listener: TTNativeExpressAd.ExpressAdInteractionListener?) {
        this.listener = listener
    }

    override fun getExpressAdView(): View = view ?: FrameLayout(ContextHolder.getContext()).also { view ->
        this.view = view
        view.setOnClickListener { listener?.onAdClicked(it, 0) }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!shown) {
                    shown = true
                    listener?.onAdShow(v, 0)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    override fun render() {
        // Reports a 0 by 0 size, unlike the Pangle SDK, which passes the rendered ad's width and
        // height.
        Handler(Looper.getMainLooper()).post { listener?.onRenderSuccess(getExpressAdView(), 0f, 0f) }
    }

    /** Not a video ad: no video events come. */
    override fun setVideoAdListener(listener: TTNativeExpressAd.ExpressVideoAdListener?) {}

    /** The blank view has no close button to open the dislike menu from. */
    override fun setDislikeCallback(activity: Activity?, callback: TTAdDislike.DislikeInteractionCallback?) {}

    /** A one-reason dislike menu. */
    override fun getDislikeDialog(activity: Activity?): TTAdDislike? = activity?.let {
        object : TTAdDislike {
            private var callback: TTAdDislike.DislikeInteractionCallback? = null

            override fun setDislikeInteractionCallback(callback: TTAdDislike.DislikeInteractionCallback?) {
                this.callback = callback
            }

            override fun showDislikeDialog() {
                AlertDialog.Builder(activity).setItems(arrayOf(REASON)) { _, which -> callback?.onSelected(which, REASON, false) }
                    .setOnCancelListener { callback?.onCancel() }.show()
                callback?.onShow()
            }
        }
    }

    override fun destroy() {
        listener = null
    }

    companion object {
        const val REASON = "不感兴趣"
    }
}
