/*
 * Shows a fixed upgrade-success toast through ToastUtil each time it is invoked.
 */
package com.jallenia.wifi.ui.wifi

import unnamed.ToastUtil

internal object UpgradeSuccessToast : () -> Unit {
    override fun invoke() {
        ToastUtil.show("硬件升级成功，连接成功率提升30%")
    }
}
