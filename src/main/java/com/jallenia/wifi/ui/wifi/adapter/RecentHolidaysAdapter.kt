/*
 * Binds each holiday bean into a row. The day and month come from its date string, and the name,
 * full date text and countdown days are written with placeholders for missing fields. One of two
 * fixed date patterns is used, chosen by whether the string holds the 年 character.
 */
package com.jallenia.wifi.ui.wifi.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.hnfywifi.forfree.R
import java.text.SimpleDateFormat
import java.util.Calendar

class RecentHolidaysAdapter : BaseQuickAdapter<LatelyFestivalBean, BaseViewHolder>(
    R.layout.item_recent_holidays,
    arrayListOf()
) {

    @SuppressLint("SimpleDateFormat")
    private val chineseDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun convert(
        holder: BaseViewHolder,
        bean: LatelyFestivalBean
    ) {
        // An empty, null or unparseable date makes parse throw, and the failure path then shows --
        // for both day and month.
        runCatching {
            val date = bean.date.orEmpty()
            val parsed = if (date.contains("年")) {
                chineseDateFormat.parse(date)
            } else {
                isoDateFormat.parse(date)
            }
            val calendar = Calendar.getInstance().apply {
                time = parsed
            }
            holder.setText(R.id.tvDay, calendar.get(Calendar.DAY_OF_MONTH).toString())
            holder.setText(R.id.tvMonth, "${calendar.get(Calendar.MONTH) + 1}月")
        }.onFailure {
            holder.setText(R.id.tvDay, "--")
            holder.setText(R.id.tvMonth, "--")
        }

        // A null type counts as 1, and only type 1 appends the time after the date.
        val showTime = (bean.type ?: 1) == 1
        holder.setText(R.id.tvName, bean.name ?: "--")
        holder.setText(
            R.id.tvDate,
            "${bean.date ?: "--"} ${if (showTime) bean.time ?: "" else ""}"
        )
        holder.setText(R.id.tvSurplusDay, "${bean.countDownDay ?: 0}天")
    }
}
