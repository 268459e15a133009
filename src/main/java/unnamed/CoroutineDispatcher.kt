/*
 * Abstract Closeable dispatcher, registered under the ContinuationInterceptor key.
 */
package unnamed

import java.io.Closeable

abstract class CoroutineDispatcher :
    ContinuationInterceptor(), Closeable {
    /**
     * The as? cast makes a lookup through this key return null when the interceptor is not a
     * dispatcher.
     */
    companion object Key :
        AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
            ContinuationInterceptor,
            { element -> element as? CoroutineDispatcher })
}
