package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A main-thread scope for an object with its own lifetime; cancel it with cancelCoroutineScope. */
fun createCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * After cancel, the scope's children stop and any new launch is cancelled at once.
 */
fun cancelCoroutineScope(scope: CoroutineScope) = scope.cancel()
