package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.bean.ReceiveGoldData
import unnamed.Analytics
import unnamed.WifiConnectedEvent
import unnamed.WifiRepository

internal class ReceiveGoldHandler(private val fragment: HomeFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(gold: ReceiveGoldData) {
        onGoldReceived(gold)
    }

    /**
     * The gold data is not read; only the report and the connected event are sent.
     */
    fun onGoldReceived(gold: ReceiveGoldData) {
        Analytics.report(fragment.context, "wifi_connect")
        WifiRepository.getInstance().post(WifiConnectedEvent())
    }
}
