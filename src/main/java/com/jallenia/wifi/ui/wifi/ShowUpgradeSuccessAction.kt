/*
 * Shows a fixed toast announcing a successful hardware upgrade.
 */
package com.jallenia.wifi.ui.wifi

import unnamed.ToastUtil

internal object ShowUpgradeSuccessAction : () -> Unit {
    override fun invoke() {
        ToastUtil.show("硬件升级成功，连接成功率提升30%")
    }
}
