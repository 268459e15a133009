/*
 * Screens that measure the server delay, resolve the server's host and open three test
 * connections, then measure again, shown through CheckListActivity's rows. The four classes differ
 * only in their title and in the extras their startActivity puts.
 */
package com.jallenia.tools.wifi.ui.activity

import android.content.Context
import android.content.Intent
import com.jallenia.tools.base.CheckListActivity
import com.jallenia.tools.util.NetCheck
import com.jallenia.tools.util.WifiUtils

/**
 * Speeds up the way to the server: measures the delay, resolves the server's name ahead and opens
 * warm connections, then measures again and tells the gain.
 */
abstract class OptimizeActivity : CheckListActivity() {
    override val buttonText = "再次优化"
    override val names = listOf("优化前延迟", "DNS预解析", "连接预热", "优化后延迟")
    /**
     * Written by checks off the main thread and read by verdict once the results come back, so
     * verdict sees this run's delays. -1 means unreachable.
     */
    private var before = -1L
    private var after = -1L

    override suspend fun checks(): List<NetCheck.Check> {
        before = WifiUtils.serverDelay()
        val dns = NetCheck.dns()
        // Opens three connections, and the row counts as ok only when all three are reached.
        val warm = (1..3).map { WifiUtils.serverDelay() }.count { it >= 0 }
        after = WifiUtils.serverDelay()
        // The list must keep the order and count of names, since the rows are filled by index.
        return listOf(NetCheck.delay(before), dns, NetCheck.Check(warm == 3, "已预热${warm}个连接"), NetCheck.delay(after))
    }

    /**
     * Ignores the failed rows, so only the two delays decide: 85 and 40 give "优化完成，延迟 85ms →
     * 40ms".
     */
    override fun verdict(bad: List<String>) =
        if (before < 0 || after < 0) "优化失败，请检查网络" else "优化完成，延迟 ${before}ms → ${after}ms"
}

class NetAccelerationSecondStyleActivity : OptimizeActivity() {
    override val pageTitle = "网络加速"

    companion object {
        fun startActivity(context: Context, dark: Boolean = false) =
            context.startActivity(Intent(context, NetAccelerationSecondStyleActivity::class.java).putExtra("darkID", dark))
    }
}

class NetworkAccelerationActivity : OptimizeActivity() {
    override val pageTitle = "网络加速"

    companion object {
        /** [type]: 1 an interstitial when the screen shows, 2 a reward video. */
        fun startActivity(context: Context, type: Int = 0) =
            context.startActivity(Intent(context, NetworkAccelerationActivity::class.java).putExtra("ad_type", type))
    }
}

class VideoOptimizationActivity : OptimizeActivity() {
    override val pageTitle = "视频加速"

    companion object {
        fun startActivity(context: Context, dark: Boolean = false) =
            context.startActivity(Intent(context, VideoOptimizationActivity::class.java).putExtra("darkID", dark))
    }
}

class GameOptimizationActivity : OptimizeActivity() {
    override val pageTitle = "游戏加速"

    companion object {
        fun startActivity(context: Context, dark: Boolean = false) =
            context.startActivity(Intent(context, GameOptimizationActivity::class.java).putExtra("darkID", dark))
    }
}
