package unnamed

/** Runs the login screen's calls into the one-key login SDK. */
object ActionRunner {
    /**
     * Runs the block at once on the calling thread; its exceptions reach the caller.
     */
    fun execute(block: () -> Unit) = block()
}
