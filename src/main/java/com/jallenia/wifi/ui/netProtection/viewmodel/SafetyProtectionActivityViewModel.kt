/*
 * Builds a fixed three-step protection checklist and moves it forward one step at a time. getData
 * publishes the starting list on listLiveData with only the first step loading; update changes a
 * list the caller passes in and publishes it on statusLiveData.
 */
package com.jallenia.wifi.ui.netProtection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.bean.SafetyProtectionBean
import kotlinx.coroutines.launch
import unnamed.ProtectionStatus

class SafetyProtectionActivityViewModel(): BaseViewModel<BaseRepository<*>>(){

    val listLiveData: MutableLiveData<List<SafetyProtectionBean>> = MutableLiveData()

    val statusLiveData: MutableLiveData<List<SafetyProtectionBean>> = MutableLiveData()

    fun getData() {
        viewModelScope.launch {
            val list = mutableListOf<SafetyProtectionBean>().apply {
                add(SafetyProtectionBean(ProtectionStatus.LOADING, "增强WiFi加密算法    ", "提升隐私保护级别"))
                add(SafetyProtectionBean(ProtectionStatus.DEFAULT, "清除恶意程序、病毒", "减小网络安全风险"))
                add(SafetyProtectionBean(ProtectionStatus.DEFAULT, "开启长效防护机制     ", "实时防护，及时处理风险"))
            }
            listLiveData.value = list
        }
    }

    // Marks the item at position as done and the following one as in progress
    fun update(position : Int, data : MutableList<SafetyProtectionBean>){
        // Example: position 0 marks item 0 SUCCESS and item 1 LOADING. For the last position, 2,
        // no index 3 exists, so nothing becomes LOADING. Other items keep their status.
        data.forEachIndexed{index: Int, safetyProtectionBean: SafetyProtectionBean ->
            if (position == index){
                safetyProtectionBean.status = ProtectionStatus.SUCCESS
            }

            if (position+1 == index){
                safetyProtectionBean.status = ProtectionStatus.LOADING
            }
        }
        // The caller's own list is published, changed in place, so observers get the same objects
        // the caller holds.
        statusLiveData.value = data
    }
}
