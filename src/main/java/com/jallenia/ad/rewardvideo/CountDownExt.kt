package com.jallenia.ad.rewardvideo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.CountdownUtil

/** Counts down from this number to 0, one step a second (see CountdownUtil.startCountdown). */
fun Int.countDownCoroutines(onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    CountdownUtil.startCountdown(this, 1000L, onTick, onFinish, scope)
