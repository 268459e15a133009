/*
 * Holds one network analysis entry: a title, an integer icon, and content text.
 */
package com.jallenia.wifi.bean

import androidx.annotation.Keep

@Keep
data class NetAnalysisBean(var title: String, var icon: Int, var content: String)
