/*
 * Shows one text item per row with a spinning loading icon. After a staggered delay it swaps that
 * icon for a finished one and posts a SignalOptimizationEvent for the item to WifiRepository. The
 * delays run on one main-looper handler, and the pending callback is stored in the row view's tag
 * so a rebind can drop it. Every loading icon bound is kept, so cancelLoadingViews can stop the
 * animations from outside.
 */
package com.jallenia.wifi.ui.wifi.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.SignalOptimizationEvent
import unnamed.WifiRepository
import unnamed.DoubleSignHelper
import unnamed.ThemeSwitch
import com.hnfywifi.forfree.R

class SignalOptimazationItemAdapter(data: MutableList<String>?, private val type: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wifi_signal_enhance_optimazation_item_layout, data) {

    /**
     * Holds every icon bound so far, and because this is a set, a recycled view appears only once.
     */
    private val loadingViews = hashSetOf<View>()
    private val handler by lazy(mainHandlerSupplier)

    fun cancelLoadingViews() {
        loadingViews.forEach {
            DoubleSignHelper.stopLoading(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item, item)
        val ivLoad = holder.getView<ImageView>(R.id.iv_load)
        DoubleSignHelper.startLoading(ivLoad, duration = 800L)
        // each row finishes one second after the previous one
        val delayTime = (holder.bindingAdapterPosition * 1000L) + if (type == 1) 1500L else 5000L
        // Example: row 2 with type 1 finishes after 2 * 1000 + 1500 = 3500 ms.
        // A rebound row drops the callback of its last bind, kept on the row's view.
        (holder.itemView.tag as? Runnable)?.let { handler.removeCallbacks(it) }
        val loaded = Runnable { showLoadedIcon(item, ivLoad) }
        holder.itemView.tag = loaded
        handler.postDelayed(loaded, delayTime)
        loadingViews.add(ivLoad)
    }

    companion object {
        private val mainHandlerSupplier: () -> Handler = {
            Handler(Looper.getMainLooper())
        }

        /**
         * Runs on the main thread through the handler, and the theme check picks between the blue
         * and white finished icons.
         */
        private fun showLoadedIcon(item: String, ivLoad: ImageView) {
            WifiRepository.getInstance().post(SignalOptimizationEvent(item))
            DoubleSignHelper.stopLoading(ivLoad)
            if (ThemeSwitch.isBlueTheme()) {
                ivLoad.setImageResource(R.drawable.icon_wifi_item_loaded_blue)
            } else {
                ivLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
            }
        }
    }
}
