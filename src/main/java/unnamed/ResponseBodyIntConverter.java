/*
 * Parses an HTTP response body's full text as an Integer through one shared instance.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 将http响应体转换为Integer的转换类
 */
public final class ResponseBodyIntConverter implements ResponseConverter<ResponseBody, Integer> {
    public static final ResponseBodyIntConverter INSTANCE = new ResponseBodyIntConverter();

    @Override
    public Integer convert(ResponseBody value) throws IOException {
        // For example, a body of "42" yields 42; surrounding whitespace or any non-numeric text
        // throws NumberFormatException.
        return Integer.valueOf(value.string());
    }
}
