package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.LoadingUtils
import com.jallenia.wifi.util.ActionGate
import unnamed.ToastUtil

internal class ConnectTimeoutAction(
    private val wifi: WifiObj,
    private val fragment: HomeFragment
) : () -> Unit {
    /**
     * Closes the loading dialog, drops the attempted network by its id, then clears the pending
     * wifi.
     */
    override fun invoke() {
        LoadingUtils.closeDialog()
        ToastUtil.show("连接超时或密码错误，请确认密码后再重试")
        ActionGate.removeNetwork(wifi.networkId)
        HomeFragment.resetPendingWifi(fragment, null)
    }
}
