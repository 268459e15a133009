/*
 * Tracks app use against a 900-second limit. It adds the running session, timed in memory from
 * sessionStartTime, to a total persisted through MMKVUtil. A sessionStartTime of 0 means no
 * session is running. startSession and endSession switch between the two states, and endSession
 * folds the session into the stored total.
 */
package unnamed

import com.jallenia.base.util.MMKVUtil

object UsageTimeTracker {
    private const val KEY_TOTAL_USE_TIME = "total_use_time"
    private const val KEY_INSTALL_TIME = "install_time"

    @JvmField
    var sessionStartTime = 0L

    // 本次 session 已经使用的时间
    fun getSessionElapsed(): Long = System.currentTimeMillis() - sessionStartTime

    fun getTotalUseTime(): Long = MMKVUtil.get(KEY_TOTAL_USE_TIME, 0L) as Long

    // 当前总使用时间
    fun getCurrentTotalTime(): Long = getSessionElapsed() + getTotalUseTime()

    fun startSession() {
        if (sessionStartTime == 0L) {
            sessionStartTime = System.currentTimeMillis()
            MMKVUtil.save("has_start", true)
        }
    }

    /**
     * Order matters: saveTotalUseTime reads sessionStartTime, so it must run before the reset. For
     * example, a stored 300000 plus 60000 elapsed saves 360000.
     */
    fun endSession() {
        if (sessionStartTime != 0L) {
            saveTotalUseTime()
            sessionStartTime = 0L
        }
    }

    /**
     * 使用时长上限：900 秒
     */
    fun getLimitMillis(): Long =
        900 * 1000L

    fun isLimitReached(): Boolean {
        val limitMillis = getLimitMillis()
        return getCurrentTotalTime() >= limitMillis
    }

    /**
     * Goes negative past the limit: 950000 ms used gives -50000.
     */
    fun getRemainingTime(): Long {
        val limitMillis = getLimitMillis()
        return (limitMillis - getCurrentTotalTime())
    }

    fun saveTotalUseTime() {
        MMKVUtil.save(KEY_TOTAL_USE_TIME, getCurrentTotalTime())
    }

    fun getInstallTime(): Long = MMKVUtil.get(KEY_INSTALL_TIME, 0L) as Long

    fun recordInstallTime() {
        val now = System.currentTimeMillis()
        if (getInstallTime() == 0L) {
            MMKVUtil.save(KEY_INSTALL_TIME, now)
        }
    }

    /**
     * Takes seconds and stores milliseconds, so 120 is saved as 120000.
     */
    fun saveCustomerTime(time: Long) {
        MMKVUtil.save(KEY_TOTAL_USE_TIME, time * 1000)
    }

    /**
     * Both branches move the start to now, so time elapsed before this call counts only if it was
     * already saved.
     */
    fun refreshSessionStart() {
        if (sessionStartTime != 0L) {
            // 已有正在计时的 session，重置起始时间
            sessionStartTime = System.currentTimeMillis()
        } else if (getTotalUseTime() > 0L) {
            // 无 active session，但已有累计时间，设定为新 session 的起点
            sessionStartTime = System.currentTimeMillis()
        }
    }
}
