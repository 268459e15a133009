package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.bean.ReceiveGoldData
import unnamed.EventRecorder
import unnamed.ReceiveGoldSuccessEvent
import unnamed.WifiRepository

internal class ReceiveGoldCallback(private val fragment: WifiFragment) : (ReceiveGoldData) -> Unit {
    /**
     * The received data is ignored; records "wifi_connect" and posts the success event.
     */
    override fun invoke(data: ReceiveGoldData) {
        EventRecorder.recordEvent(fragment.context, "wifi_connect")
        WifiRepository.getInstance().post(ReceiveGoldSuccessEvent())
    }
}
