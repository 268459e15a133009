/*
 * Cancellation handler that disposes the wrapped handle; invoke and onCancellation both do this
 * and ignore the cause.
 */
package unnamed

class DisposeOnCancel(
    @JvmField val handle: DisposableHandle
) : CancelHandler() {
    override fun invoke(cause: Throwable?) { onCancellation(cause) }
    override fun onCancellation(cause: Throwable?) { handle.dispose() }
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
