package unnamed

class ChildHandleNode(
  @JvmField val childJob: JobSupport
) : JobNode(), ChildHandle {
  /**
   * On invoke, childJob.onCancellation receives job and the cause is ignored.
   */
  override fun invoke(cause: Throwable?) { childJob.onCancellation(job) }
  override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
  override val parent: Job get() = job
}
