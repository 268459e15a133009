package com.jallenia.base.data.bean

/** The app's settings from the server, taken in at the start. */
data class AppConfigBean(
    val advertising: Boolean,
    val withdrawParams: ArrayList<WithDrawItem>,
    /** how long this user has earned so far, kept by the server */
    val earnCustomerSeconds: Int,
    val idiomExtraRewardParams: String?,
    val idiomDailyLimit: Int,
    val nextInsertDelaySeconds: Int,
    val nextInfoDelaySeconds: Int,
    val newGiftMoney: String?
)

/** One amount that can be withdrawn, and the gold it costs. */
data class WithDrawItem(val money: String, val point: Int)
