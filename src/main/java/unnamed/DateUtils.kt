/*
 * Gives date strings for a given or the current time, plus the day of the month and the seconds
 * since today's midnight, all in the default time zone and locale.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
        fun formatDate(time: Long): String {
            return SimpleDateFormat("yyyy-MM-dd").format(time)
        }

        private val dateFormat = SimpleDateFormat("MM/dd")

        fun currentShortDate(): String {
            return dateFormat.format(System.currentTimeMillis())
        }

        fun secondsSinceMidnight(): Int {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            val midnight = calendar.time
            // Subtracts midnight from the current time and truncates to whole seconds; at 01:00:30
            // this gives 3630.
            return ((System.currentTimeMillis() - midnight.time) / 1000).toInt()
        }

        /**
         * Index 0 is Sunday, index 6 is Saturday.
         */
        val chineseWeekdays = arrayOf("日", "一", "二", "三", "四", "五", "六")

        fun currentDate(): String {
            return SimpleDateFormat("yyyy-MM-dd").format(Date())
        }

    fun dayOfMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }
}
