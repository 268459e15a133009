/*
 * Describes one tool entry: its tab type, texts, icon and button label.
 */
package com.jallenia.wifi.bean

import androidx.annotation.Keep

@Keep
data class ToolBean(
    val typeEnum: ToolTabType,
    val title: String,
    val content: String, // 文字内容
    val icon: Int, // 图标
    val buttonText: String
)
