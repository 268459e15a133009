/*
 * Stand-in for the pieces of the ByteDance/Pangle short-video ("DP") content SDK that its draw-feed
 * ad holders (com.bytedance.sdk.dp.proguard.drawad) call, under the names the decompiled holders use
 * (the holders come in two de-obfuscations, so several pieces have two names). The SDK is not served
 * here. Its ad manager loads a stand-in draw ad: it shows nothing, but plays a 15-second video of its
 * own while its view is shown, reporting start, progress, pause, continue and completion as the SDK's
 * ads do, so the holders' timed cards and reports run. Settings are the SDK's defaults: the ad plays in
 * its own view, no over layout.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.openadsdk.StandInExpressAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jallenia.ad.gether.ads.pangle.gather.CsjPluginAdGather
import org.json.JSONObject

/** The application context the SDK was started with. */
open class ContextHolder {
    companion object {
        private var context: Context? = null

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun getContext(): Context = checkNotNull(context) { "DPSdk.init() was not called" }
    }
}

object AppContext {
    @JvmStatic
    fun get(): Context = ContextHolder.getContext()
}

object LogUtils {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

open class UiUtils {
    companion object {
        @JvmStatic
        fun dp2px(dp: Float): Int = (dp * ContextHolder.getContext().resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

        @JvmStatic
        fun px2dp(px: Float): Int = (px / ContextHolder.getContext().resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

        @JvmStatic
        fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

        /** Widens the view's touch area by [px] on each side, through its parent's touch delegate. */
        @JvmStatic
        fun expandTouchArea(view: View, px: Int) {
            val parent = view.parent as? View ?: return
            parent.post {
                val rect = Rect()
                view.getHitRect(rect)
                rect.inset(-px, -px)
                parent.touchDelegate = android.view.TouchDelegate(rect, view)
            }
        }
    }
}

object UIUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = UiUtils.dp2px(dp)

    @JvmStatic
    fun roundSize(px: Float): Int = UiUtils.px2dp(px)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = UiUtils.getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = UiUtils.getScreenHeight(context)

    @JvmStatic
    fun expandTouchArea(view: View, px: Int) = UiUtils.expandTouchArea(view, px)
}

/** The SDK's settings (from its server): the defaults, ads play in their own view, no over layout. */
open class SdkSettings {
    fun isOverLayoutEnabled() = false
    fun getOverLayoutMode() = 0
    fun getOverLayoutTime() = 0
    fun isAvatarClickable() = false
    fun isMixAdUseDpPlayer() = false

    companion object {
        private val instance = SdkSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}

class SettingData {
    fun isAdOverlayEnabled() = SdkSettings.getInstance().isOverLayoutEnabled()
    fun getAdOverlayMode() = SdkSettings.getInstance().getOverLayoutMode()
    fun getAdOverlayCountdown() = SdkSettings.getInstance().getOverLayoutTime()
    fun isAvatarClickable() = SdkSettings.getInstance().isAvatarClickable()
    fun isUseCustomPlayer() = SdkSettings.getInstance().isMixAdUseDpPlayer()

    companion object {
        private val instance = SettingData()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** An item of the feed; an ad item asks for its ad with [requestExtra]. */
open class FeedModel(val requestExtra: String?)

class FeedItem(requestExtra: String?) : FeedModel(requestExtra)

/** The ad slot of an ad item, and the key its widget's ad listener is kept under. */
open class AdCodeModel(val codeId: String, val listenerKey: String)

class AdKey(codeId: String, listenerKey: String) : AdCodeModel(codeId, listenerKey) {
    val adId: String get() = codeId
}

open class BusEvent

class AdCoverEvent(val position: Int, val isCovered: Boolean) : BusEvent()

class DrawCardEvent(val position: Int, val isCardShown: Boolean) : BusEvent()

abstract class BusListener {
    open fun onBusEvent(event: BusEvent) = onEvent(event)
    open fun onEvent(event: BusEvent) {}
}

class BusCenter {
    private val listeners = ArrayList<BusListener>()

    fun register(listener: BusListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun unregister(listener: BusListener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = BusCenter()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** The SDK's own ad log (sent to its server): written to the log. */
class AdLogger {
    private fun log(event: String, model: AdCodeModel?) = Log.d("AdLogger", "$event ${model?.codeId}")

    fun reportShow(model: AdCodeModel?) = log("show", model)
    fun reportClick(model: AdCodeModel?) = log("click", model)
    fun reportPlayStart(model: AdCodeModel?) = log("play_start", model)
    fun reportPlayPause(model: AdCodeModel?) = log("play_pause", model)
    fun reportPlayContinue(model: AdCodeModel?) = log("play_continue", model)
    fun reportPlayComplete(model: AdCodeModel?) = log("play_complete", model)
    fun reportOverLayoutShow(model: AdCodeModel?, item: FeedModel?) = log("over_layout_show", model)
    fun reportOverLayoutClick(model: AdCodeModel?, item: FeedModel?) = log("over_layout_click", model)
    fun reportOverLayoutAdClick(model: AdCodeModel?, item: FeedModel?) = log("over_layout_ad_click", model)
    fun reportOverLayoutSlide(model: AdCodeModel?, item: FeedModel?) = log("over_layout_slide", model)
    fun reportOverLayoutSkip(model: AdCodeModel?, item: FeedModel?, auto: Boolean) = log("over_layout_skip auto=$auto", model)
    fun onAdShow(key: AdKey?) = reportShow(key)
    fun onAdClick(key: AdKey?) = reportClick(key)
    fun onAdPlayStart(key: AdKey?) = reportPlayStart(key)
    fun onAdPlayPause(key: AdKey?) = reportPlayPause(key)
    fun onAdPlayContinue(key: AdKey?) = reportPlayContinue(key)
    fun onAdPlayComplete(key: AdKey?) = reportPlayComplete(key)

    companion object {
        private val instance = AdLogger()

        @JvmStatic
        fun getInstance() = instance
    }
}

class AdRequest {
    var requestExtra: String? = null
        private set

    fun extra(extra: String?): AdRequest = apply { requestExtra = extra }

    companion object {
        @JvmStatic
        fun create() = AdRequest()
    }
}

class AdLoader {
    interface Callback {
        fun onError(code: Int, message: String?)
        fun onLoaded(ads: MutableList<MixAd>?)
    }
}

/** The player callbacks of the SDK's own player view. */
interface PlayerListener {
    fun onPrepared()
    fun onStarted()
    fun onCompletion()
    fun onError(what: Int, msg: String?, extra: Throwable?)
    fun onInfo(what: Int, extra: Int)
    fun onProgress(position: Long)
    fun onVideoSizeChanged(width: Int, height: Int)
}

/** A draw ad as the holders see it (first de-obfuscation). */
interface MixAd {
    fun getTitle(): String?
    fun getDescription(): String?
    fun getIconUrl(): String?
    fun getCoverUrl(): String?
    fun getButtonText(): String?
    fun getAdLogo(): Bitmap?
    fun getAdView(): View?
    fun getCustomVideo(): CustomVideo?
    fun getVideoDuration(): Long
    fun getRequestId(): String?
    fun getMediaExtra(): Map<String, Any?>?
    fun setVideoListener(listener: VideoListener?)
    fun setDrawListener(listener: DrawListener?)
    fun setDislikeCallback(activity: Activity?, listener: DislikeListener?)
    fun registerViewForInteraction(container: ViewGroup, creativeViews: List<View>, clickViews: List<View>, listener: InteractionListener?)
    fun destroy()

    /** A video the SDK's own player plays, with its play reports. */
    interface CustomVideo {
        fun getVideoUrl(): String?
        fun reportVideoStart()
        fun reportVideoPause(position: Long)
        fun reportVideoContinue(position: Long)
        fun reportVideoFinish()
        fun reportVideoBreak(position: Long)
        fun reportVideoError(position: Long, what: Int, extra: Int)
        fun reportVideoStartError(what: Int, extra: Int)
    }

    interface VideoListener {
        fun onVideoLoaded(ad: MixAd)
        fun onVideoStarted(ad: MixAd)
        fun onVideoPaused(ad: MixAd)
        fun onVideoContinued(ad: MixAd)
        fun onVideoCompleted(ad: MixAd)
        fun onVideoError(what: Int, extra: Int)
        fun onProgressUpdate(current: Long, duration: Long)
    }

    interface DrawListener {
        fun onClickRetry()
        fun onClick()
    }

    interface DislikeListener {
        fun onSelected(position: Int, value: String?)
    }

    interface InteractionListener {
        fun onAdClicked(view: View?, ad: MixAd)
        fun onAdCreativeClick(view: View?, ad: MixAd)
        fun onAdShow(ad: MixAd)
    }
}

/** The same draw ad (second de-obfuscation). */
interface DrawAd {
    fun getTitle(): String?
    fun getDescription(): String?
    fun getIconUrl(): String?
    fun getCoverUrl(): String?
    fun getButtonText(): String?
    fun getAdLogo(): Bitmap?
    fun getAdView(): View?
    fun getCustomVideo(): MixAd.CustomVideo?
    fun getVideoDuration(): Long
    fun getRequestId(): String?
    fun getExtraInfo(): Map<String, Any?>?
    fun setVideoListener(listener: VideoListener?)
    fun setRepeatListener(listener: RepeatListener?)
    fun bindActivity(activity: Activity?, callback: ActivityCallback?)
    fun registerViewForInteraction(container: ViewGroup, clickViews: List<View>, creativeViews: List<View>, listener: InteractionListener?)
    fun destroy()

    interface ActivityCallback

    interface VideoListener {
        fun onVideoLoad(ad: DrawAd)
        fun onVideoStart(ad: DrawAd)
        fun onVideoPaused(ad: DrawAd)
        fun onVideoContinue(ad: DrawAd)
        fun onVideoComplete(ad: DrawAd)
        fun onVideoError(retryCount: Int, errCode: Int)
        fun onProgressUpdate(current: Long, duration: Long)
    }

    interface RepeatListener {
        fun onVideoRepeat()
        fun onRepeatEnd()
    }

    interface InteractionListener {
        fun onAdShow(ad: DrawAd)
        fun onAdClicked(view: View?, ad: DrawAd)
        fun onAdCreativeClick(view: View?, ad: DrawAd)
    }
}

/**
 * The stand-in draw ad: blank texts and view; once its view is registered it plays a 15-second video
 * while the view is shown (a tick a second), pausing while it is not.
 */
class StandInDrawAd(private val requestId: String, info: JSONObject) : MixAd, DrawAd {
    /** The ad's data where the TT SDK keeps it (the field layout of ad type 6720). */
    private val v = Data(info)
    private class Data(val a: JSONObject)

    private val handler = Handler(Looper.getMainLooper())
    private var view: FrameLayout? = null
    private var mixListener: MixAd.VideoListener? = null
    private var drawListener: DrawAd.VideoListener? = null
    private var container: ViewGroup? = null
    private var position = 0L
    private var state = 0 // 0 not started, 1 playing, 2 paused, 3 completed
    private var extra: Map<String, Any?>? = null

    /** The ad's data as the ad layer gathered it when the ad loaded. */
    fun setExtra(extra: Map<String, Any?>?) {
        this.extra = extra
    }

    override fun getTitle() = ""
    override fun getDescription() = ""
    override fun getIconUrl() = ""
    override fun getCoverUrl() = ""
    override fun getButtonText() = ""
    override fun getAdLogo(): Bitmap? = null
    override fun getAdView(): View = view ?: FrameLayout(ContextHolder.getContext()).also { view = it }
    override fun getCustomVideo(): MixAd.CustomVideo? = null
    override fun getVideoDuration() = DURATION
    override fun getRequestId() = requestId
    override fun getMediaExtra() = extra
    override fun getExtraInfo() = extra
    override fun setVideoListener(listener: MixAd.VideoListener?) {
        mixListener = listener
    }

    override fun setVideoListener(listener: DrawAd.VideoListener?) {
        drawListener = listener
    }

    override fun setDrawListener(listener: MixAd.DrawListener?) {}
    override fun setRepeatListener(listener: DrawAd.RepeatListener?) {}
    override fun setDislikeCallback(activity: Activity?, listener: MixAd.DislikeListener?) {}
    override fun bindActivity(activity: Activity?, callback: DrawAd.ActivityCallback?) {}

    override fun registerViewForInteraction(container: ViewGroup, creativeViews: List<View>, clickViews: List<View>, listener: MixAd.InteractionListener?) {
        creativeViews.forEach { v -> v.setOnClickListener { listener?.onAdCreativeClick(it, this) } }
        clickViews.forEach { v -> v.setOnClickListener { listener?.onAdClicked(it, this) } }
        play(container) { listener?.onAdShow(this) }
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViews: List<View>, creativeViews: List<View>, listener: DrawAd.InteractionListener?) {
        clickViews.forEach { v -> v.setOnClickListener { listener?.onAdClicked(it, this) } }
        creativeViews.forEach { v -> v.setOnClickListener { listener?.onAdCreativeClick(it, this) } }
        play(container) { listener?.onAdShow(this) }
    }

    private fun play(container: ViewGroup, onShow: () -> Unit) {
        this.container = container
        handler.removeCallbacksAndMessages(null)
        handler.post(object : Runnable {
            override fun run() {
                val shown = container.isShown && container.getGlobalVisibleRect(Rect())
                if (shown && state == 0) {
                    onShow()
                    state = 1
                    mixListener?.onVideoStarted(this@StandInDrawAd)
                    drawListener?.onVideoStart(this@StandInDrawAd)
                } else if (shown && state == 2) {
                    state = 1
                    mixListener?.onVideoContinued(this@StandInDrawAd)
                    drawListener?.onVideoContinue(this@StandInDrawAd)
                } else if (!shown && state == 1) {
                    state = 2
                    mixListener?.onVideoPaused(this@StandInDrawAd)
                    drawListener?.onVideoPaused(this@StandInDrawAd)
                } else if (shown && state == 1) {
                    position = minOf(position + TICK, DURATION)
                    mixListener?.onProgressUpdate(position, DURATION)
                    drawListener?.onProgressUpdate(position, DURATION)
                    if (position == DURATION) {
                        state = 3
                        mixListener?.onVideoCompleted(this@StandInDrawAd)
                        drawListener?.onVideoComplete(this@StandInDrawAd)
                        return
                    }
                }
                handler.postDelayed(this, TICK)
            }
        })
    }

    override fun destroy() {
        handler.removeCallbacksAndMessages(null)
        state = 3
    }

    companion object {
        const val DURATION = 15000L
        const val TICK = 1000L
    }
}

/** The SDK's ad manager: it loads the ads of the feed and the grid, and keeps the widgets' ad listeners. */
class AdManager private constructor() {
    @JvmField
    val adListeners: MutableMap<String, IDPAdListener> = HashMap()
    private val nativeAds = HashMap<AdData, NativeAd>()
    private var loads = 0

    /** Loads one draw ad for the slot, answering on the main thread as after a network load. */
    fun loadAd(model: AdCodeModel?, request: AdRequest?, callback: AdLoader.Callback?) {
        val ad = newDrawAd()
        Handler(Looper.getMainLooper()).post { callback?.onLoaded(mutableListOf(ad)) }
    }

    /** The draw ad the SDK has ready for the slot. */
    fun getAd(key: AdKey?): DrawAd? = if (key == null) null else newDrawAd()

    /** The grid ad of [data], loaded on first use: a TT express ad wrapped for the grid. */
    fun getNativeAd(data: AdData?): NativeAd? {
        if (data == null) return null
        return nativeAds.getOrPut(data) {
            val ad = StandInExpressAd(adInfo())
            ad.setMediaExtraInfo(gather(ad))
            val wrapper = ExpressAdWrapper(ad, System.currentTimeMillis())
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) = wrapper.getProxyListener().onAdClicked(view, wrapper)
                override fun onAdShow(view: View?, type: Int) = wrapper.getProxyListener().onAdShow(wrapper)
                override fun onRenderFail(view: View?, msg: String?, code: Int) = wrapper.getProxyListener().onRenderFail(wrapper, msg, code)
                override fun onRenderSuccess(view: View?, width: Float, height: Float) =
                    wrapper.getProxyListener().onRenderSuccess(wrapper, width, height)
            })
            ad.render()
            wrapper
        }
    }

    private fun newDrawAd(): StandInDrawAd {
        val ad = StandInDrawAd("req-${++loads}", adInfo())
        ad.setExtra(gather(ad))
        return ad
    }

    private fun adInfo() = JSONObject().put("aid", "${++loads}").put("cid", "c$loads").put("campaignId", "p$loads")

    /** As the ad layer does on each load, the ad's data is read out of the SDK's ad object. */
    @Suppress("UNCHECKED_CAST")
    private fun gather(ad: Any) = CsjPluginAdGather.gather(ad, 6720) as Map<String, Any?>?

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** The draw-feed holders' base: the feed drives each step; the two de-obfuscations name some steps twice. */
abstract class BaseDrawHolder<in T> {
    abstract fun getLayout(): Any

    open fun onCreate(model: T, position: Int, itemView: View) {}
    open fun initView(model: T, position: Int, itemView: View) = onCreate(model, position, itemView)
    open fun onBind(isPre: Boolean, model: T, position: Int, itemView: View) {}
    open fun bindData(isPre: Boolean, model: T, position: Int, itemView: View) = onBind(isPre, model, position, itemView)
    open fun onRecycled() {}
    open fun unbind() = onRecycled()
    open fun onSelected() {}
    open fun onUnselected() {}
    open fun onLeave(first: Boolean) {}
    open fun onResume() {}
    open fun onPause() {}
    open fun bindActivity(activity: Activity?, callback: DrawAd.ActivityCallback?) {}
    open fun bindDislike(activity: Activity?, listener: MixAd.DislikeListener?) {}
}
