/*
 * After gold is received, reports a wifi_connect event with the fragment's context and posts
 * GoldReceivedEvent, and the ReceiveGoldData argument is never read.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.bean.ReceiveGoldData
import kotlin.jvm.internal.Lambda
import unnamed.GoldReceivedEvent
import unnamed.EventReporter
import unnamed.WifiRepository

class ReceiveGoldCallback(val fragment: ForFreeMainFragment) : Lambda<Unit>(1),
    Function1<ReceiveGoldData, Unit> {
    override fun invoke(data: ReceiveGoldData) {
        EventReporter.onEvent(fragment.requireContext(), "wifi_connect")
        WifiRepository.getInstance().post(GoldReceivedEvent())
    }
}
