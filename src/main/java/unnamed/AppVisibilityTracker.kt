package unnamed

/** Follows the app between foreground and background; it times the usage sessions. */
object AppVisibilityTracker {
    /** True once the app has been in the background: a start from then on is not the first. */
    var isFromBackground = false
        private set

    fun onForeground() {
        UsageTimeTracker.startSession()
    }

    fun onBackground() {
        // This is never set back to false.
        isFromBackground = true
        UsageTimeTracker.endSession()
        // Cleared only after endSession has run.
        UsageTimeTracker.sessionStartTime = 0L
    }
}
