/*
 * Abstract CancelHandler subclass that adds no members of its own.
 */
package unnamed

abstract class AbstractBaseTask : CancelHandler() {
}
