package unnamed

import android.content.Context

/** Opens the hardware optimisation: [start] starts its screen from [context]. */
object HardwareOptimizeLauncher {
    /**
     * Runs start at once, on the caller's thread.
     */
    fun launch(context: Context, start: () -> Unit) = start()
}
