/*
 * Renders signal-enhancement groups, each with a titled icon header and a nested list. The group
 * at position 0 holds installed apps, shown as a horizontal icon strip through IntalledAppAdapter.
 * Every other position shows its text items vertically through a SignalOptimazationItemAdapter,
 * which receives the position as its type. Each nested item adapter created here is remembered so
 * cancelAllLoading can later stop their loading animations.
 */
package com.jallenia.wifi.ui.wifi.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.SignalEnhanceGroup
import com.jallenia.base.util.SizeUtil
import com.jallenia.wifi.view.decoration.SpacingItemDecoration
import com.hnfywifi.forfree.R

class SignalEnhanceAdapter(datas: MutableList<SignalEnhanceGroup>) :
    BaseQuickAdapter<SignalEnhanceGroup, BaseViewHolder>(
        R.layout.wifi_signal_enhance_optimazation_group_layout,
        datas
    ) {

    /**
     * Grows by one for each non-first group bind, rebinds of the same row included, since each
     * bind creates a new adapter.
     */
    private val optimazationAdapters = hashSetOf<SignalOptimazationItemAdapter>()

    override fun convert(holder: BaseViewHolder, item: SignalEnhanceGroup) {
        val tvTitle = holder.getView<TextView>(com.jallenia.ad.R.id.tv_title)
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        val drawable = ContextCompat.getDrawable(context, item.iconRes)
        drawable?.apply {
            // setCompoundDrawables uses the bounds as given, so they are set first from the
            // drawable's minimum size.
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        tvTitle.setCompoundDrawables(drawable, null, null, null)
        holder.setText(com.jallenia.ad.R.id.tv_title, item.title)
        // A rebound row drops the spacing of its last bind, so each bind adds the only one.
        while (rvList.itemDecorationCount > 0) rvList.removeItemDecorationAt(0)
        if (holder.bindingAdapterPosition == 0) {
            holder.setText(R.id.tv_item_num, "${item.installedApps?.size}项")
            val adapter = IntalledAppAdapter(item.installedApps?.toMutableList())
            rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvList.addItemDecoration(
                SpacingItemDecoration(
                    SizeUtil.dp2px(8f),
                    RecyclerView.HORIZONTAL
                )
            )
            rvList.adapter = adapter
            // Scrolls the strip toward its last icon.
            rvList.smoothScrollToPosition(adapter.data.size)
        } else {
            holder.setText(R.id.tv_item_num, "${item.items?.size}项")
            val adapter = SignalOptimazationItemAdapter(item.items?.toMutableList(), holder.bindingAdapterPosition)
            rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvList.addItemDecoration(
                SpacingItemDecoration(
                    SizeUtil.dp2px(8f),
                    RecyclerView.VERTICAL
                )
            )
            rvList.adapter = adapter
            optimazationAdapters.add(adapter)
        }
    }

    /**
     * Reaches only nested adapters bound so far, and the position-0 app strip is not among them.
     */
    fun cancelAllLoading() {
        optimazationAdapters.forEach {
            it.cancelLoadingViews()
        }
    }
}
