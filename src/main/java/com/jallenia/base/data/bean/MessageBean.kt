package com.jallenia.base.data.bean

/** A message of the inbox: msgType 1 a system message, else the user's own; createTime in millis. */
data class MessageBean(val content: String, val createTime: Long, val msgType: Int)
