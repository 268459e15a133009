package com.jallenia.ad.taskchain

import android.app.Activity

/** The steps of the ad layer's task chain that screens report as done. */
enum class TaskType { CUSTOM_1 }

/**
 * Stand-in for the ad layer's task chain, which runs its configured steps (ads, guides) one after
 * another as screens report theirs done. This build configures no steps, so the chain ends there.
 */
object TaskChain {
    fun nextTask(activity: Activity, type: TaskType) {}
}
