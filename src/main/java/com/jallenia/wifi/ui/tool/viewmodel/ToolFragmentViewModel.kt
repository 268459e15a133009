/*
 * Builds the two fixed tool lists for the tool screen and publishes each through its own LiveData,
 * for an observer to pass to the adapters. Nothing is fetched: every call builds its list from
 * constants, so the two methods can be called in any order, and repeating one emits a new, equal
 * list. Each list is set inside viewModelScope, whose dispatcher is the main thread, and setting
 * value requires the main thread.
 */
package com.jallenia.wifi.ui.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.bean.ToolBean
import com.jallenia.wifi.bean.ToolTabType
import com.hnfywifi.forfree.R

import kotlinx.coroutines.launch

class ToolFragmentViewModel : BaseViewModel<BaseRepository<*>>() {

    val netToolsData = MutableLiveData<MutableList<ToolBean>>()
    val speedToolsData = MutableLiveData<MutableList<ToolBean>>()

    /**
     * Eight entries, one per SPEED_TOOL_TAB type. Content and button text stay empty because only
     * the icon and title are shown for this list.
     */
    fun getSpeedTools() {
        viewModelScope.launch {
            val data: MutableList<ToolBean> = mutableListOf()
            data.add(ToolBean(ToolTabType.SPEED_TOOL_TAB1, "资讯测速", "", R.drawable.icon_speed_tool1, ""))
            data.add(ToolBean(ToolTabType.SPEED_TOOL_TAB2, "购物测速", "", R.drawable.icon_speed_tool2, ""))
            data.add(ToolBean(ToolTabType.SPEED_TOOL_TAB3, "视频测速", "", R.drawable.icon_speed_tool3, ""))
            data.add(ToolBean(ToolTabType.SPEED_TOOL_TAB4, "直播测速", "", R.drawable.icon_speed_tool4, ""))
            data.add(ToolBean(ToolTabType.SPEED_TOOL_TAB5, "游戏测速", "", R.drawable.icon_speed_tool5, ""))
            data.add(ToolBean(ToolTabType.SPEED_TOOL_TAB6, "购票测速", "", R.drawable.icon_speed_tool6, ""))
            data.add(ToolBean(ToolTabType.SPEED_TOOL_TAB7, "搜索测速", "", R.drawable.icon_speed_tool7, ""))
            data.add(ToolBean(ToolTabType.SPEED_TOOL_TAB8, "上网课测速", "", R.drawable.icon_speed_tool8, ""))
            speedToolsData.value = data // 更新LiveData
        }
    }
    /**
     * Seven entries: four network tools with their own tab types, then three converters that share
     * UNIT_CONVERT and the same icon. A click handler therefore cannot tell the converters apart
     * by type alone.
     */
    fun getNetTools() {
        viewModelScope.launch {
            val data: MutableList<ToolBean> = mutableListOf()
            data.add(ToolBean(ToolTabType.NET_TOOL_TAB1, "网络加速", "一键提升网络速度", R.drawable.icon_net_tool1, "立即检测"))
            data.add(ToolBean(ToolTabType.NET_TOOL_TAB2, "网络测速", "一键测量网络速度", R.drawable.icon_net_tool2, "立即测速"))
            data.add(ToolBean(ToolTabType.NET_TOOL_TAB3, "网络诊断","全面诊断网络健康", R.drawable.icon_net_tool3, "立即诊断"))
            data.add(ToolBean(ToolTabType.NET_TOOL_TAB4, "网络优化", "优化网络使用状态", R.drawable.icon_net_tool4, "立即优化"))
            // The unit converter shows the group its title names.
            data.add(ToolBean(ToolTabType.UNIT_CONVERT, "长度转换", "米、公里、寸等长度换算", R.drawable.icon_unit_convert, "立即换算"))
            data.add(ToolBean(ToolTabType.UNIT_CONVERT, "温度转换", "摄氏、华氏、开氏等温度换算", R.drawable.icon_unit_convert, "立即换算"))
            data.add(ToolBean(ToolTabType.UNIT_CONVERT, "时间转换", "秒、小时、纳秒等时间换算", R.drawable.icon_unit_convert, "立即换算"))
            netToolsData.value = data // 更新LiveData
        }
    }

}
