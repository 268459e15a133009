package unnamed

class ChildHandleNode(
  @JvmField val job: JobSupport
) : JobNode(), ChildHandle {
  /**
   * On invoke, job.onCancellation receives childJob and the cause is ignored.
   */
  override fun invoke(cause: Throwable?) { job.onCancellation(childJob) }
  override fun childCancelled(cause: Throwable): Boolean = childJob.childCancelled(cause)
  override val parent: Job get() = childJob
}
