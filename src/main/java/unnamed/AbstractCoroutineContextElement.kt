/*
 * Base class for context elements that keep the key given at construction.
 */
package unnamed

public abstract class AbstractCoroutineContextElement(public override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
