package com.jallenia.base.data.bean

/** The user's gold, what it is worth, and on how many days in a row the user has come. */
data class PointInfoBean(var point: Int = 0, var money: String = "0.00", val continuityDays: Int = 0)

/** A network that a user shared, as the server knows it. */
data class SharedWifiBean(val macAddress: String, val name: String, val password: String)
