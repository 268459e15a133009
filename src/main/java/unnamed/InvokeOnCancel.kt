/*
 * Wraps a lambda as a CancelHandler, passing the cancellation cause, which may be null, straight
 * through.
 */
package unnamed

internal class InvokeOnCancel(
        private val handler: (Throwable?) -> Unit
) : CancelHandler() {
    override fun invoke(reason: Throwable?) = handler.invoke(reason)
    override fun toString(): String = "InvokeOnCancel[${handler.describe()}@${hexAddress()}]"
}
