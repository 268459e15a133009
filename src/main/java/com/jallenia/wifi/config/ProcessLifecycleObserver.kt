/*
 * Turns process lifecycle events into foreground and background callbacks. ON_START calls
 * onForeground and ON_STOP calls onBackground on the callback given to setCallback, while pause
 * and resume are only logged. With no callback set, start and stop are only logged too.
 */
package com.jallenia.wifi.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.jallenia.base.util.LogUtil

class ProcessLifecycleObserver : LifecycleObserver {
    /**
     * Null until setCallback is called; a later setCallback replaces the earlier one.
     */
    private var callback: ForegroundCallback? = null

    companion object

    interface ForegroundCallback {
        fun onForeground()
        fun onBackground()
    }

    fun setCallback(cb: ForegroundCallback) {
        callback = cb
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        LogUtil.i("ProcessLifecycleObserver","onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        LogUtil.i("ProcessLifecycleObserver","onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        LogUtil.i("ProcessLifecycleObserver","onStart")
        callback?.onForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        LogUtil.i("ProcessLifecycleObserver","onStop")
        callback?.onBackground()
    }
}
