package unnamed

/**
 * Tries to add pair as suppressed exception
 */
fun Throwable.addSuppressed(exception: Throwable) {
    // A throwable cannot suppress itself, so the same instance is ignored.
    if (this === exception) return // nothing to do
    // add it to suppressed
    Platform.addSuppressed(this, exception)
}
