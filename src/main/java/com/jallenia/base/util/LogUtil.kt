/*
 * Thin wrappers over android.util.Log: d and e log under one fixed tag, and i takes the caller's
 * tag.
 */
package com.jallenia.base.util

import android.util.Log

object LogUtil {
    private const val TAG = "ForFree"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /**
     * A Throwable is logged with its stack trace, and anything else is logged as its string, with
     * null written as "null".
     */
    fun e(msg: Any?) {
        if (msg is Throwable) Log.e(TAG, msg.message, msg) else Log.e(TAG, msg.toString())
    }
}
