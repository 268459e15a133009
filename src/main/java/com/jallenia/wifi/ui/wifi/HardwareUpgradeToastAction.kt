/*
 * No-argument callback that only shows a fixed success toast when invoked.
 */
package com.jallenia.wifi.ui.wifi

import kotlin.jvm.internal.Lambda
import unnamed.ToastUtil

class HardwareUpgradeToastAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ToastUtil.show("硬件升级成功，连接成功率提升30%")
    }
}
