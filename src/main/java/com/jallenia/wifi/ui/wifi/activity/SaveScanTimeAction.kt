package com.jallenia.wifi.ui.wifi.activity

import com.jallenia.base.util.MMKVUtil

/**
 * 保存扫描时间戳
 */
internal val saveScanTimeAction: () -> Unit = {
    MMKVUtil.save("last_signal_wifi_client_time", System.currentTimeMillis())
}
