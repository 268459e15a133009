/*
 * On a successful clock-in, shows a toast, stores the current time under the clockInTime key, and
 * posts a ClockInSuccessEvent through the repository.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.util.MMKVUtil
import unnamed.ClockInSuccessEvent
import unnamed.ToastUtil
import unnamed.WifiRepository

internal object ClockInAction : () -> Unit {
    override fun invoke() {
        ToastUtil.show("打卡成功~")
        // The saved value is epoch milliseconds from the system clock, so anything reading this
        // key gets a timestamp, not a count.
        MMKVUtil.save("clockInTime", System.currentTimeMillis())
        WifiRepository.getInstance().post(ClockInSuccessEvent())
    }
}
