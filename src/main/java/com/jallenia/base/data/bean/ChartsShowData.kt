package com.jallenia.base.data.bean

/** A row of a ranking: a user (avatar, nickname, city) or a city or province (city), and its speed in mb/s. */
data class ChartsShowData(val avatar: String? = null, val nickname: String? = null, val city: String? = null, val flow: String? = null)
