package unnamed

class UnhandledErrorFilter(parent: JobHandle?) : JobBase(parent) { // a child's failure is never passed up to this job
    /**
     * Returning false leaves the child's cause unhandled by this job.
     */
    override fun childCancelled(cause: Throwable): Boolean {
        return false
    }
}
