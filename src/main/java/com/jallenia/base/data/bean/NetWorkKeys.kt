package com.jallenia.base.data.bean

import java.io.Serializable

/** A group of network news ("行业资讯", "网络百科", "5G"): its id and name. */
data class NetWorkKeysBean(val id: String, val name: String) : Serializable

/** A news article of a group. */
data class NetWorkKeysArticle(val id: String, val title: String, val intro: String, val image: String?)

/** A page of a list. */
class PageList<T>(val list: List<T>)
