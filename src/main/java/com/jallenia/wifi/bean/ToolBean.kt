package com.jallenia.wifi.bean

import androidx.annotation.Keep
import unnamed.ToolType

/**
 * Fields are read-only, so an item never changes after it is built.
 */
@Keep
data class ToolBean(
    val typeEnum: ToolType,
    val title: String,
    val content: String, // 文字内容
    val icon: Int, // 图标
    val buttonText: String
)
