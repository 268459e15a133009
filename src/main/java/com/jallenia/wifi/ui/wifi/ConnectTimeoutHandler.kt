/*
 * Runs when a connection attempt to the given network times out. It closes the loading dialog,
 * shows an error toast and removes the network by its networkId.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.LoadingUtils
import com.jallenia.wifi.util.ActionGate
import unnamed.ToastUtil

internal class ConnectTimeoutHandler(
    private val wifi: WifiObj,
    private val fragment: ForFreeMainFragment
) : () -> Unit {
    override fun invoke() {
        LoadingUtils.closeDialog()
        ToastUtil.show("连接超时或密码错误，请确认密码后再重试")
        ActionGate.removeNetwork(wifi.networkId)
        // Clears the fragment's pending connection last, so the fragment no longer treats this
        // network as being connected.
        fragment.connectingWifi = null
    }
}
