package com.jallenia.base.util

/**
 * Only the leading 1 and the length are checked; "12345678901" passes.
 */
object RegexUtil {
    /** A mainland mobile number: 1 and ten more digits. */
    fun isMobileSimple(input: CharSequence): Boolean = Regex("^1\\d{10}$").matches(input)
}
