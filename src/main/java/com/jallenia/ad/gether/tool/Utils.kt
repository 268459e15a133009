package com.jallenia.ad.gether.tool

import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Modifier

/** Turns what the gatherers find in an SDK's ad object into a plain map. */
object Utils {
    /** A JSONObject or a map as it is; any other object by its own fields, up its class chain. */
    fun toMap(any: Any?): Map<String, Any?>? {
        if (any == null) return null
        if (any is JSONObject) return jsonObjectToMap(any)
        if (any is Map<*, *>) return any.entries.associate { it.key.toString() to plain(it.value) }
        val map = LinkedHashMap<String, Any?>()
        var clz: Class<*>? = any.javaClass
        // Stops at Object, whose fields are never read. The subclass is read first, so it wins a
        // name that is shared with a superclass.
        while (clz != null && clz != Any::class.java) {
            for (field in clz.declaredFields) {
                // Static and synthetic fields are left out. A name that is already in the map
                // keeps the value found lower in the chain.
                if (Modifier.isStatic(field.modifiers) || field.isSynthetic || map.containsKey(field.name)) continue
                // A field that cannot be read is logged and skipped, so the other fields are still
                // mapped.
                try {
                    field.isAccessible = true
                    map[field.name] = plain(field.get(any))
                } catch (e: Exception) {
                    AdParserLog.d("toMap: ${field.name} unreadable: $e")
                }
            }
            clz = clz.superclass
        }
        return map
    }

    fun jsonObjectToMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) map[key] = plain(json.opt(key))
        return map
    }

    /**
     * JSONObject.NULL becomes null, and nested objects and arrays are converted all the way down.
     */
    private fun plain(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> (0 until value.length()).map { plain(value.opt(it)) }
        else -> value
    }
}

/** The ad gatherers' debug log. */
object AdParserLog {
    fun d(msg: String) {
        android.util.Log.d("AdParser", msg)
    }
}
