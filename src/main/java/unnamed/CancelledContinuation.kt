/*
 * Records a continuation's cancellation as an exceptional completion, using a
 * CancellationException that names the continuation when no cause is given.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Exceptional completion of a cancelled [Continuation]; [tryResume] succeeds only on its first call.
 */
@Suppress("PropertyName")
internal class CancelledContinuation(
    continuation: Continuation<*>,
    cause: Throwable?,
    handled: Boolean
) : CompletedExceptionally(cause
    ?: CancellationException("Continuation $continuation was cancelled normally"), handled) {
    /**
     * Changed only through resumedUpdater, which finds it by the name "_resumed", so it must stay
     * a volatile Int with exactly that name.
     */
    @Volatile
    private var _resumed = 0

    fun tryResume(): Boolean = resumedUpdater.compareAndSet(this, 0, 1)

    companion object {
        @JvmField
        val resumedUpdater: AtomicIntegerFieldUpdater<CancelledContinuation> =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation::class.java, "_resumed")
    }
}
