/*
 * Stand-in for the DP SDK's draw feed (the full-screen video feed of its draw widget): a vertical
 * pager of plain stand-in video pages (no content can be had) with an ad page at positions 1 and 3,
 * which it drives through the SDK's ad holders (DrawAdHolder, DrawVideoAdHolder) as the SDK does:
 * create, bind, select, leave, unselect, resume, pause and recycle.
 */
package com.bytedance.sdk.dp.proguard.drawad

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPWidgetDrawParams
import unnamed.AdCodeModel
import unnamed.AdKey
import unnamed.BaseDrawHolder
import unnamed.FeedItem
import unnamed.FeedModel

class DrawFragment : Fragment() {
    private var params = DPWidgetDrawParams.obtain()
    private var listenerKey = ""
    private var list: RecyclerView? = null
    private var adapter: DrawAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.setBackgroundColor(Color.BLACK)
        list.layoutManager = LinearLayoutManager(requireContext())
        PagerSnapHelper().attachToRecyclerView(list)
        adapter = DrawAdapter(list, params, listenerKey)
        list.adapter = adapter
        this.list = list
        return list
    }

    override fun onResume() {
        super.onResume()
        adapter?.current()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        adapter?.current()?.onPause()
    }

    /** Recycling the pages releases their ads. */
    override fun onDestroyView() {
        list?.adapter = null
        list = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(params: DPWidgetDrawParams, listenerKey: String) = DrawFragment().also {
            it.params = params
            it.listenerKey = listenerKey
        }
    }
}

class DrawAdapter(private val list: RecyclerView, private val params: DPWidgetDrawParams, listenerKey: String) :
    RecyclerView.Adapter<DrawAdapter.Page>() {
    /**
     * Five fixed pages and no more are ever loaded, unlike the SDK's feed, which loads further
     * videos as it is scrolled; scrollToNext on the last page therefore does nothing.
     */
    private val items = List(5) { FeedItem(null) }
    private val slot = AdCodeModel(AD_SLOT, listenerKey)
    private val key = AdKey(AD_SLOT, listenerKey)
    private var current = -1
    private var skipping = false

    /** What the ad holders ask of the feed. */
    interface ClickDrawListener {
        fun getCurrentPosition(): Int
        fun scrollToNext(auto: Boolean)
        fun onVideoPlay(item: FeedModel?)
        fun onItemPlay(item: FeedItem?)
        fun onPlayerStart()
        fun getVideoCallback(): VideoCallback?
    }

    /** The widget's video callbacks (the stand-in widget has none). */
    interface VideoCallback {
        fun onDrawVideoStart()
        fun onDrawVideoPause()
        fun onDrawVideoContinue()
        fun onDrawVideoComplete()
        fun onDrawVideoError()
        fun onStart()
        fun onPause()
        fun onContinue()
        fun onComplete()
        fun onError()
    }

    private val clickListener = object : ClickDrawListener {
        override fun getCurrentPosition() = current

        override fun scrollToNext(auto: Boolean) {
            if (current + 1 < items.size) {
                skipping = true
                list.smoothScrollToPosition(current + 1)
            }
        }

        override fun onVideoPlay(item: FeedModel?) {}
        override fun onItemPlay(item: FeedItem?) {}
        override fun onPlayerStart() {}
        override fun getVideoCallback(): VideoCallback? = null
    }

    class Page(view: View, val holder: BaseDrawHolder<FeedItem>?) : RecyclerView.ViewHolder(view) {
        var created = false
    }

    init {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val shown = (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (shown == RecyclerView.NO_POSITION || shown == current) return
                current()?.run {
                    onLeave(!skipping)
                    onUnselected()
                }
                skipping = false
                current = shown
                // selected once the page is in place, as after the pager's settle
                Handler(Looper.getMainLooper()).post { if (current == shown) current()?.onSelected() }
            }
        })
    }

    fun current(): BaseDrawHolder<FeedItem>? = (list.findViewHolderForAdapterPosition(current) as Page?)?.holder

    override fun getItemCount() = items.size

    /**
     * Each ad page gets its position as its own view type, so page 1 always gets a DrawAdHolder
     * and page 3 always gets a DrawVideoAdHolder. The SDK's feed instead places its ads among the
     * loaded videos.
     */
    override fun getItemViewType(position: Int) = if (position == 1 || position == 3) position else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val holder: BaseDrawHolder<FeedItem>? = when (viewType) {
            1 -> DrawAdHolder(0, slot, clickListener, params)
            3 -> DrawVideoAdHolder(0, key, clickListener, params)
            else -> null
        }
        val view = if (holder != null) {
            LayoutInflater.from(parent.context).inflate(holder.getLayout() as Int, parent, false)
        } else {
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                text = "短视频"
            }
        }
        return Page(view, holder)
    }

    override fun onBindViewHolder(page: Page, position: Int) {
        val holder = page.holder ?: return
        if (!page.created) {
            page.created = true
            holder.initView(items[position], position, page.itemView)
        }
        holder.bindData(false, items[position], position, page.itemView)
    }

    override fun onViewRecycled(page: Page) {
        page.holder?.unbind()
    }

    companion object {
        const val AD_SLOT = "draw_ad"
    }
}

object DrawLayoutUtils {
    /** The space under the ad cards, in dp: the widget's bottom offset. */
    @JvmStatic
    fun getBottomOffset(drawIndex: Int, offsetDp: Int) = offsetDp
}

object DrawUtils {
    @JvmStatic
    fun getBottomOffset(position: Int, offsetDp: Int) = DrawLayoutUtils.getBottomOffset(position, offsetDp)
}

/**
 * The over layout's countdown after an ad video ends: when it runs out, mode 1 skips to the next page
 * and mode 2 replays the ad (an auto click on the over layout); it can be paused and resumed.
 */
open class OverLayoutController {
    interface Callback {
        fun onAutoClick()
        fun onAutoSkip()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var callback: Callback? = null
    private var pattern = 0
    private var remaining = 0L
    private var startedAt = 0L
    private var paused = false
    var isCounting = false
        private set
    private val timeUp = Runnable {
        isCounting = false
        if (pattern == 1) callback?.onAutoSkip() else callback?.onAutoClick()
    }

    fun start(callback: Callback?, pattern: Int, seconds: Int) {
        stop()
        this.callback = callback
        this.pattern = pattern
        remaining = seconds * 1000L
        schedule()
    }

    private fun schedule() {
        isCounting = true
        paused = false
        startedAt = SystemClock.uptimeMillis()
        handler.postDelayed(timeUp, remaining)
    }

    fun pause() {
        if (!isCounting) return
        handler.removeCallbacks(timeUp)
        remaining -= SystemClock.uptimeMillis() - startedAt
        isCounting = false
        paused = true
    }

    fun resume() {
        if (paused) schedule()
    }

    fun stop() {
        handler.removeCallbacks(timeUp)
        isCounting = false
        paused = false
    }

    fun release() {
        stop()
        callback = null
    }
}

/** The same countdown under the second de-obfuscation's names. */
class AdCountdown : OverLayoutController() {
    interface Callback {
        fun onReplay()
        fun onNext()
    }

    fun start(callback: Callback?, type: Int, seconds: Int) = start(object : OverLayoutController.Callback {
        override fun onAutoClick() {
            callback?.onReplay()
        }

        override fun onAutoSkip() {
            callback?.onNext()
        }
    }, type, seconds)

    fun isRunning() = isCounting
}
