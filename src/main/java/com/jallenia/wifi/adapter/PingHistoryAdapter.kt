/*
 * Binds one saved ping session per row: date and time, loss rate, sent and received counts,
 * maximum, average and minimum delay, and host. The date view is set first by display mode and
 * then, outside compact mode, set again by locale, so the later write is the one shown. Compact
 * mode keeps a single line, and the other modes put the time on its own line.
 */
package com.jallenia.wifi.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.TimeUtils
import com.hnfywifi.forfree.R
import unnamed.PingHistory
import unnamed.ThemeUtil

class PingHistoryAdapter(list: MutableList<PingHistory>) :
    BaseQuickAdapter<PingHistory, BaseViewHolder>(R.layout.item_ping_history, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PingHistory) {
        // item.time is in milliseconds and is formatted by TimeUtils; compact mode keeps the date
        // and time on one line.
        if (ThemeUtil.isCompactMode()) {
            holder.getView<TextView>(R.id.tv_ping_history_date)
                .setText(TimeUtils.millis2String(item.time, "MM-dd HH:mm").toString())
        } else {
            holder.getView<TextView>(R.id.tv_ping_history_date)
                .setText(TimeUtils.millis2String(item.time, "MM-dd\nHH:mm").toString())
        }

        // Two decimals and a percent sign, e.g. 12.5 becomes "12.50%"; the same text is written
        // again below.
        holder.getView<TextView>(R.id.tv_ping_history_lossRate).text =
            String.format("%.2f", item.lossRate) + "%"
        // Outside compact mode this sets the same date view again, so the text shown is the one
        // chosen by locale: Chinese month/day labels or "MM-dd".
        if (ThemeUtil.isCompactMode()) {
            // keeps the one-line date set above
        } else if (ThemeUtil.isChineseLocale()) {
            holder.getView<TextView>(R.id.tv_ping_history_date)
                .setText(TimeUtils.millis2String(item.time, "MM月dd日\nHH:mm").toString())
        } else {
            holder.getView<TextView>(R.id.tv_ping_history_date)
                .setText(TimeUtils.millis2String(item.time, "MM-dd\nHH:mm").toString())
        }
        holder.getView<TextView>(R.id.tv_ping_history_lossRate).text =
            String.format("%.2f", item.lossRate) + "%"
        // Counts and delays are shown as given, with no rounding; the delays get an "ms" suffix.
        holder.getView<TextView>(R.id.tv_ping_history_tx).text = item.sentCount.toString()
        holder.getView<TextView>(R.id.tv_ping_history_rx).text = item.receivedCount.toString()
        holder.getView<TextView>(R.id.tv_ping_history_maxNetDelay).text =
            item.maxDelay.toString() + "ms"
        holder.getView<TextView>(R.id.tv_ping_history_averNetDelay).text =
            item.averageDelay.toString() + "ms"
        holder.getView<TextView>(R.id.tv_ping_history_minNetDelay).text =
            item.minDelay.toString() + "ms"
        holder.getView<TextView>(R.id.tv_ping_history_host).text = item.host
    }
}
