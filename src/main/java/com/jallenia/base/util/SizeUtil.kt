package com.jallenia.base.util

import android.content.res.Resources

object SizeUtil {
    /**
     * The +0.5f rounds to the nearest pixel. At density 2.625, 10dp is 26.25 + 0.5, which
     * truncates to 26.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

object BarUtil {
    /** The height of the phone's status bar in pixels (0 where the system has none). */
    val statusBarHeight: Int
        get() = Resources.getSystem().run {
            val id = getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) getDimensionPixelSize(id) else 0
        }
}
