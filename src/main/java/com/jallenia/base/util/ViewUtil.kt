/*
 * Sets a view's visibility and does nothing for null. hide uses GONE, which takes the view out of
 * layout, while invisible keeps its space.
 */
package com.jallenia.base.util

import android.view.View

object ViewUtil {
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    fun showIf(view: View?, show: Boolean) {
        if (show) show(view) else hide(view)
    }

    /** The same, as extensions for `with(ViewUtil) { view.show() }`. */
    @JvmName("showView")
    fun View.show() {
        // On the JVM this extension has the same signature as show(View?), which the JvmName
        // avoids. show(this) resolves to that member, not back to this extension.
        show(this)
    }

    @JvmName("hideView")
    fun View.hide() {
        hide(this)
    }
}
