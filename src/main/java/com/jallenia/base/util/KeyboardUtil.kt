/*
 * Shows and hides the soft keyboard for a view, using the input method service that each call
 * fetches from that view's context.
 */
package com.jallenia.base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {
    fun showSoftKeyboard(view: View) {
        // Focus is requested first because the input method shows the keyboard only for the
        // focused view.
        view.requestFocus()
        manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftKeyboard(view: View) {
        manager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun manager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
