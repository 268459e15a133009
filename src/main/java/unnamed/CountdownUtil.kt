package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownUtil {
    /**
     * Counts down from [count] to 0 in [scope], one step every [intervalMillis]: [onTick] gets each
     * value left ([count] at once, 0 last), then [onFinish] runs. Cancelling the job stops it.
     */
    fun startCountdown(count: Int, intervalMillis: Long, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            // A count of 3 at 1000 ms ticks 3, 2, 1, 0 over 3 s. A negative count ticks nothing
            // and finishes at once.
            for (remaining in count downTo 0) {
                onTick(remaining)
                if (remaining > 0) delay(intervalMillis)
            }
            onFinish()
        }
}
