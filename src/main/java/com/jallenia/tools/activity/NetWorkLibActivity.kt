/*
 * Fills CheckListActivity's hooks: the row names, the checks to run and the verdict built from the
 * list of bad items. The button label sets up a repeat run.
 */
package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import com.jallenia.tools.base.CheckListActivity
import com.jallenia.tools.util.NetCheck

/** Network diagnosis: checks the connection, the Wi-Fi, DNS and the way to the server, and says what is wrong. */
class NetWorkLibActivity : CheckListActivity() {
    override val pageTitle = "网络诊断"
    override val buttonText = "重新诊断"
    override val names = listOf("网络连接", "网络类型", "内网IP", "WiFi信号", "DNS解析", "网络延迟")

    /**
     * The six checks line up one for one with the six names; lanIp and signal also take this
     * activity as a context.
     */
    override suspend fun checks() =
        listOf(NetCheck.connected(), NetCheck.netType(), NetCheck.lanIp(this), NetCheck.signal(this), NetCheck.dns(), NetCheck.serverDelay())

    /**
     * With an empty list the result is the normal message. Otherwise the strings are joined with 、
     * after the 异常： prefix, so ["DNS解析", "网络延迟"] gives "异常：DNS解析、网络延迟".
     */
    override fun verdict(bad: List<String>) = if (bad.isEmpty()) "网络正常" else "异常：" + bad.joinToString("、")

    companion object {
        fun startActivity(context: Context, title: String? = null, type: Int = 0, dark: Boolean = false) {
            context.startActivity(Intent(context, NetWorkLibActivity::class.java)
                .putExtra("title", title).putExtra("ad_type", type).putExtra("darkID", dark))
        }
    }
}
