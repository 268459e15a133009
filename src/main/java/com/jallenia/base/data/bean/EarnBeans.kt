package com.jallenia.base.data.bean

/** The task centre: the gold, what was earned in all, the sign-in run and the tasks. */
data class TaskCenterData(
    val point: Int,
    val money: String,
    val totalPoint: Int,
    val totalIncome: String,
    /** days signed in a row, and whether today is one of them */
    val signDays: Int,
    val signedToday: Boolean,
    val dailyTasks: List<PointDailyTask>,
    val newbieTasks: List<NewbieTask>
) {
    /** A daily task: 1 video, 2 lottery, 3 red packet, 4 Wi-Fi, 5 calendar; done [completeNumber] of [total] times today. */
    data class PointDailyTask(
        val type: Int,
        val title: String,
        val desc: String,
        val icon: String?,
        val point: Int,
        val completeNumber: Int,
        val total: Int
    )

    /** A newbie task: 1 bind the phone, 2 bind WeChat; [status] 0 to do, 1 done, -1 rewarded. */
    data class NewbieTask(val type: Int, val point: Int, val status: Int) {
        /**
         * Returns the raw status: 0 to do, 1 done, -1 rewarded. Compare it with those values
         * rather than using it as a flag.
         */
        fun isComplete(): Int = status
    }
}

/** The welfare lotteries: ongoing, not started and ended. */
data class LotteryData(
    val ongoingLotteryVoList: ArrayList<LotteryItem>,
    val notStartLotteryVoList: ArrayList<LotteryItem>,
    val endLotteryVoList: ArrayList<LotteryItem>
) {
    /** One lottery; [lotteryTime] is when it is drawn (ms), [joined] 1 joined, 2 joined and not won. */
    data class LotteryItem(
        val id: Int,
        val lotteryTitle: String,
        val lotteryImage: String?,
        val lotteryPrice: String,
        val lotteryTime: Long,
        val lotteryTimeDesc: String,
        val phaseNumber: Int,
        val winnerNumber: Int,
        var type: Int,
        var joined: Int,
        var ealTime: Long
    )
}

/** One cell of the idiom game. */
data class IdiomItemBean(val world: String, var isAnswer: Boolean, var isShowWorld: Boolean)

/** An idiom to complete: its words ("" where one is hidden) and the words to choose from. */
data class IdiomBean(val id: Int, val words: List<String>, val options: List<String>)

/** The lucky draw: draws made today of [maxTimes], and the phone fragments held. */
data class LuckyInfoBean(val drawTimes: Int, val maxTimes: Int, val mobileFragment: Int)
