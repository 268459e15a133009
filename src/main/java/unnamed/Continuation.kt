package unnamed

/**
 * Contravariant in T, so a Continuation<Any?> can stand in for any result type.
 */
public interface Continuation<in T> {

  /**
   * The context of the coroutine that corresponds to this continuation.
   */
  public val context: CoroutineContext

  /**
   * Resumes the execution of the corresponding coroutine passing a successful result as the
   * return value of the last suspension point.
   */
  public fun resumeWith(result: Result<T>)
}
