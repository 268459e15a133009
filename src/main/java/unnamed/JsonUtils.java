/*
 * Static helpers that turn an HttpBody into a String, JSONArray or JSONObject and an HttpResult's
 * headers into a Map; the body helpers return null on null input or any Throwable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通用工具类
 */
public final class JsonUtils {

    /**
     * 安全提取 JSON 字符串
     */
    public static String extractString(HttpBody body) {
        if (body == null) {
            return null;
        }
        try {
            return body.readString();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * 转换为 JSONArray
     */
    public static JSONArray toJsonArray(HttpBody body) {
        if (body == null) {
            return null;
        }
        try {
            // A null string from extractString makes the constructor throw, which the catch turns
            // into a null return.
            String json = extractString(body);
            return new JSONArray(json);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * 转换为 Map
     */
    public static Map<String, String> toMap(HttpResult response) {
        if (response == null || response.headers() == null) {
            return null;
        }
        Map<String, String> result = new HashMap<>();
        // headers() is called again on each pass; a repeated header name overwrites the earlier
        // value, so the last one wins.
        int size = response.headers().size();
        for (int i = 0; i < size; i++) {
            String key = response.headers().name(i);
            String value = response.headers().value(i);
            result.put(key, value);
        }
        return result;
    }

    /**
     * 转换为 JSONObject
     */
    public static JSONObject toJsonObject(HttpBody body) {
        if (body == null) {
            return null;
        }
        try {
            String json = extractString(body);
            return new JSONObject(json);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
