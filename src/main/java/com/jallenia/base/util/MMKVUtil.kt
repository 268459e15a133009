package com.jallenia.base.util

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store. A value is read back in the type of the default it is asked with;
 * without a default it is read as a string, "" when absent.
 */
object MMKVUtil {
    /**
     * Fetched on each access rather than held.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    /**
     * Anything but Boolean, Int, Long or Float is stored as its toString(), so a Double comes back
     * only as a string.
     */
    fun save(key: String, value: Any) {
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    /**
     * The default picks the decoder, so it must match the saved type. get(k, 1.5) returns the
     * String "1.5", never a Double.
     */
    fun get(key: String, default: Any): Any = when (default) {
        is Boolean -> mmkv.decodeBool(key, default)
        is Int -> mmkv.decodeInt(key, default)
        is Long -> mmkv.decodeLong(key, default)
        is Float -> mmkv.decodeFloat(key, default)
        else -> mmkv.decodeString(key, default.toString()) ?: default
    }

    fun get(key: String): String = mmkv.decodeString(key, "") ?: ""

    fun delete(key: String) {
        mmkv.removeValueForKey(key)
    }
}
