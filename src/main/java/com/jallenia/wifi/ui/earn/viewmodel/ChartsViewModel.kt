/*
 * Loads one ranking by its type string and publishes it in chartsList, which is exposed read-only
 * through getChartsList.
 */
package com.jallenia.wifi.ui.earn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ChartsShowData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

/** One ranking ("type" "1" to "6") from the app's server; a failed load gives an empty list. */
class ChartsViewModel : BaseViewModel<BaseRepository<*>>() {
    private val chartsList = MutableLiveData<List<ChartsShowData>>()

    fun getChartsList(): LiveData<List<ChartsShowData>> = chartsList

    fun loadCharts(type: String) {
        launch({ execute { api.getCharts(hashMapOf("type" to type)) } }, {
            // Null data in a success is treated like a failure, so every load publishes a list and
            // replaces any earlier ranking.
            chartsList.value = (it as? Result.Success)?.data.orEmpty()
        })
    }
}
