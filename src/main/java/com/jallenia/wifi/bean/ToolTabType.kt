package com.jallenia.wifi.bean

/** The tools of the Tools tab: the four network tools, the unit converter and the eight scene speed tests. */
enum class ToolTabType {
    /**
     * Declaration order fixes each entry's ordinal and the order of values().
     */
    NET_TOOL_TAB1, NET_TOOL_TAB2, NET_TOOL_TAB3, NET_TOOL_TAB4, UNIT_CONVERT,
    SPEED_TOOL_TAB1, SPEED_TOOL_TAB2, SPEED_TOOL_TAB3, SPEED_TOOL_TAB4,
    SPEED_TOOL_TAB5, SPEED_TOOL_TAB6, SPEED_TOOL_TAB7, SPEED_TOOL_TAB8
}
