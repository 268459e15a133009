package com.jallenia.base.data.bean

/** A named value of the tools' lists: a ranking's entry, a year's event, a wallpaper's address. */
data class ToolItem(val name: String, val value: String)
