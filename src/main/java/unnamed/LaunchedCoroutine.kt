/*
 * Created inactive; the block's continuation, with this as both receiver and completion, starts
 * cancellably only from onStart.
 */
package unnamed

class LaunchedCoroutine<T>(
  parentContext: CoroutineContext,
  block: suspend CoroutineScope.() -> T
) : AbstractCoroutine<T>(parentContext, active = false) {
  @JvmField
  val continuation = block.createCoroutine(receiver = this, completion = this)
  override fun onStart() {
    continuation.startCoroutineCancellable(this)
  }
}
