/*
 * Helpers of the app's ad layer (com.jallenia.ad, a stand-in here) that the screens use: colours
 * from "#RRGGBB" text and a one-second countdown.
 */
package com.jallenia.ad.rewardvideo

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.CountdownUtil

/** This "#RRGGBB" or "#AARRGGBB" text as a colour. */
fun String.toColor(): Int = Color.parseColor(this)

/** Counts down from this number to 0, one step a second (see CountdownUtil.startCountdown). */
fun Int.countDownCoroutines(onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    CountdownUtil.startCountdown(this, 1000L, onTick, onFinish, scope)
