/*
 * Builds a no-argument timeout callback whose cleanup is fixed when it is built: each constructor
 * captures its fragment in a lambda, so invoke needs no type check and works for either fragment.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.LoadingUtils
import com.jallenia.wifi.util.ActionGate
import kotlin.jvm.internal.Lambda
import unnamed.ToastUtil

class ConnectTimeoutAction : Lambda<Unit>, Function0<Unit> {
    private val obj: WifiObj;
    /**
     * Set once per constructor: for ForFreeMainFragment it clears connectingWifi, and for
     * HomeFragment it clears pendingWifi.
     */
    private val clearConnecting: () -> Unit;

    constructor(obj: WifiObj, fragment: ForFreeMainFragment) : super(0) {
        this.obj = obj
        this.clearConnecting = { fragment.connectingWifi = null }
    }

    constructor(obj: WifiObj, fragment: HomeFragment) : super(0) {
        this.obj = obj
        this.clearConnecting = { fragment.pendingWifi = null }
    }

    /**
     * Closes loading, shows the error, removes the network by obj.networkId, then clears the
     * fragment's connecting (pending) Wi-Fi.
     */
    override fun invoke() {
        LoadingUtils.closeDialog()
        ToastUtil.show("连接超时或密码错误，请确认密码后再重试")
        ActionGate.removeNetwork(obj.networkId)
        clearConnecting()
    }
}
