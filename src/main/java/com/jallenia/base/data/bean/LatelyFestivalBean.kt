package com.jallenia.base.data.bean

/** A coming holiday: its date ("yyyy-MM-dd" or "yyyy年MM月dd日"), its weekday (shown for type 1) and the days left. */
data class LatelyFestivalBean(val name: String?, val date: String?, val time: String?, val type: Int?, val countDownDay: Int?)
