/*
 * Stand-in for the DP SDK's video player view: it plays no media (none can be had); it keeps whether
 * it is playing and reports a start to its listener.
 */
package com.bytedance.sdk.dp.core.vod

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.PlayerListener

class DPPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: PlayerListener? = null
    private var playing = false

    fun setVideoListener(listener: PlayerListener?) {
        this.listener = listener
    }

    fun setUrl(url: String?, extra: String?) {}
    fun setLooping(looping: Boolean) {}

    fun start() {
        playing = true
        listener?.onStarted()
    }

    fun pause() {
        playing = false
    }

    fun stop() = pause()
    fun reset() = pause()
    fun seekToStart() {}
    fun clear() {}
    fun togglePlay() = if (playing) pause() else start()
    fun isPlaying() = playing

    fun release() {
        pause()
        listener = null
    }
}
