/*
 * Holds per-thread UTF-8 resources, so each thread gets its own decoder, charset and buffer slot
 * without sharing.
 */
package unnamed;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public class Utf8Codec {
    /**
     * Per thread because a CharsetDecoder keeps decoding state and cannot be used by two threads
     * at once.
     */
    public static final ThreadLocal<CharsetDecoder> utf8Decoder = new ThreadLocal<CharsetDecoder>() {
        @Override
        public final CharsetDecoder initialValue() {
            return Charset.forName("UTF-8").newDecoder();
        }
    };

    public static final ThreadLocal<Charset> utf8Charset = new ThreadLocal<Charset>() {
        @Override
        public final Charset initialValue() {
            return Charset.forName("UTF-8");
        }
    };

    /**
     * Has no initial value, so get returns null until the current thread sets a buffer.
     */
    public static final ThreadLocal<CharBuffer> charBuffer = new ThreadLocal<CharBuffer>();
}
