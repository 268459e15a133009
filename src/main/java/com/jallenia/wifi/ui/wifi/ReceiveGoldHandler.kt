/*
 * Handles received gold by reporting a "wifi_connect" event and posting a GoldReceivedEvent to the
 * WifiRepository.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.bean.ReceiveGoldData
import unnamed.EventReporter
import unnamed.GoldReceivedEvent
import unnamed.WifiRepository

internal class ReceiveGoldHandler(private val fragment: HomeFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(gold: ReceiveGoldData) {
        onGoldReceived(gold)
    }

    fun onGoldReceived(gold: ReceiveGoldData) {
        // requireContext throws if the fragment is not attached.
        EventReporter.report(fragment.requireContext(), "wifi_connect")
        WifiRepository.getInstance().post(GoldReceivedEvent())
    }
}
