package com.jallenia.tools.wifi.ui.activity

import android.content.Context
import android.content.Intent
import com.jallenia.tools.base.CheckListActivity
import com.jallenia.tools.util.NetCheck

/** The network's safety: its encryption, a proxy between, and whether names and the server resolve as they should. */
class NetSafeActivity : CheckListActivity() {
    override val pageTitle = "网络安全检测"
    override val buttonText = "重新检测"
    /**
     * Four names for the four checks below, in the same order.
     */
    override val names = listOf("WiFi加密", "网络代理", "DNS解析", "服务器连接")

    /**
     * This order must match names: encryption, proxy, DNS, then server.
     */
    override suspend fun checks() = listOf(NetCheck.encryption(this), NetCheck.proxy(), NetCheck.dns(), NetCheck.serverDelay())

    companion object {
        // The dark choice travels as the "darkID" extra.
        fun startActivity(context: Context, dark: Boolean = false) =
            context.startActivity(Intent(context, NetSafeActivity::class.java).putExtra("darkID", dark))
    }
}

/** The phone's safety: screen lock, USB debugging, developer options and the system version. */
class DevicesSafeActivity : CheckListActivity() {
    override val pageTitle = "设备安全检测"
    override val buttonText = "重新检测"
    /**
     * The names follow the order of checks(): lock, USB, developer options, then version.
     */
    override val names = listOf("锁屏密码", "USB调试", "开发者选项", "系统版本")

    override suspend fun checks() =
        listOf(NetCheck.screenLock(this), NetCheck.usbDebug(this), NetCheck.developerMode(this), NetCheck.systemVersion())

    /**
     * Unlike NetSafeActivity, dark may be null here. The default type 0 is neither ad kind.
     */
    companion object {
        /** [type]: 1 an interstitial when the screen shows, 2 a reward video. */
        fun startActivity(context: Context, dark: Boolean? = false, type: Int = 0) =
            context.startActivity(Intent(context, DevicesSafeActivity::class.java).putExtra("darkID", dark).putExtra("ad_type", type))
    }
}
