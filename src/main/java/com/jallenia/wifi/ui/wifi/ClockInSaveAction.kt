package com.jallenia.wifi.ui.wifi

import com.jallenia.base.util.MMKVUtil
import kotlin.jvm.internal.Lambda
import unnamed.ClockInSuccessEvent
import unnamed.ToastUtil
import unnamed.WifiRepository

/**
 * Records the clock-in time as epoch milliseconds under "clockInTime" before posting ClockInSuccessEvent.
 */
class ClockInSaveAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ToastUtil.show("打卡成功~")
        MMKVUtil.save("clockInTime", System.currentTimeMillis())
        WifiRepository.getInstance().post(ClockInSuccessEvent())
    }
}
