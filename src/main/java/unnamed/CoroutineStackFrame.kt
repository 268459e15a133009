/*
 * A frame exposes its nullable caller frame, which links frames into a chain.
 */
package unnamed

interface CoroutineStackFrame {
  val callerFrame: CoroutineStackFrame?
}
