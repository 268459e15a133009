/*
 * Declares three enum markers: COROUTINE_SUSPENDED, UNDECIDED and RESUMED.
 */
package unnamed

enum class CoroutineSingletons {COROUTINE_SUSPENDED, UNDECIDED, RESUMED}
