package com.jallenia.base.data.bean

/** Gold received: how much, the new balance in gold and money, and whether it may be doubled. */
data class ReceiveGoldData(
    val receivePoint: Int,
    val point: Int,
    val money: String,
    /** 1 when a video may double it */
    val accessDoublePoint: Int,
    val accountType: Int
)

/** A lucky-draw prize: the slot won, gold or phone fragments, and the balances after it. */
data class GetLuckBean(
    val index: Int,
    val receivePoint: Int,
    val point: Int,
    val money: String,
    val receiveMobileFragment: Int,
    val mobileFragment: Int
)
