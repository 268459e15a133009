/*
 * Part of the ad layer's stand-in (see SQAdManager): whether the hot-start splash is showing, so the
 * pages behind it skip their refresh until it has closed.
 */
package com.jallenia.ad.util

object ReSplashHelper {
    @get:JvmName("reSplash")
    var isReSplash = false
        internal set

    fun isReSplash(): Boolean = isReSplash
}
