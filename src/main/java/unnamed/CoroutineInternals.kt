/*
 * Declares slim coroutine and channel types: context keys, a job that records the first
 * cancellation cause and passes it between parent and child, a coroutine that keeps its result,
 * and helpers for starting a coroutine. A coroutine from createCoroutine is typically started
 * through startCoroutineCancellable, which fails it at once if its completion is already
 * cancelled. Segment is a synchronized queue piece; once it overflows, its remaining elements move
 * into a successor with double the capacity. Debug helpers give identity-based names.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode.AbstractAtomicDesc
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine as createStdCoroutine

/*
 * The collaborators of the kotlin / kotlinx.coroutines internals copied into this package
 * (LaunchedCoroutine, CoroutineDispatcher, ChildHandleNode, SendElement, LockFreeQueue, IntRange...):
 * only the members those copies use.
 */

interface CoroutineContext {
    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>
    }
}

abstract class ContinuationInterceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Every subclass reports the shared companion Key, so all interceptors share one key.
     */
    override val key: CoroutineContext.Key<*> get() = Key
}

abstract class AbstractCoroutineContextKey<B : CoroutineContext.Element, E : B>(
    val baseKey: CoroutineContext.Key<B>,
    val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E>

interface CoroutineScope

interface DisposableHandle {
    fun dispose()
}

interface Job

interface JobHandle : Job

/** A job's cancellation state: the first cause wins; a cancelled parent cancels its child. */
open class JobSupport(@JvmField val parentJob: Job? = null) : Job {
    @Volatile
    var cancelCause: Throwable? = null
        private set

    fun cancel(cause: Throwable) {
        // Only the first cause is kept: cancel(a) then cancel(b) leaves a.
        if (cancelCause == null) cancelCause = cause
    }

    /**
     * Records the child's cause on this job and returns true; subclasses may override this.
     */
    open fun childCancelled(cause: Throwable): Boolean {
        cancel(cause)
        return true
    }

    fun onCancellation(parent: JobSupport) {
        // A parent with no cause leaves this job untouched; otherwise this job takes the parent's
        // cause, subject to the first-cause rule.
        parent.cancelCause?.let { cancel(it) }
    }
}

open class JobBase(parent: JobHandle?) : JobSupport(parent), JobHandle

/** A node of the job [job] that it calls when it completes. */
abstract class JobNode {
    lateinit var job: JobSupport

    abstract fun invoke(cause: Throwable?)
}

interface ChildHandle {
    val parent: Job

    fun childCancelled(cause: Throwable): Boolean
}

abstract class CancelHandler {
    abstract fun invoke(cause: Throwable?)

    open fun onCancellation(cause: Throwable?) = invoke(cause)
}

open class CompletedExceptionally(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

interface CancellableContinuation<in T> : Continuation<T> {
    fun tryResume(value: T, idempotent: Any?): Any?

    fun completeResume(token: Any)
}

abstract class AbstractCoroutine<T>(parentContext: CoroutineContext, private var active: Boolean) :
    JobSupport(), Continuation<T>, CoroutineScope {
    override val context: CoroutineContext = parentContext

    var result: Result<T>? = null
        private set

    fun start() {
        // onStart runs at most once, and never if the coroutine was built with active set to true.
        if (!active) {
            active = true
            onStart()
        }
    }

    open fun onStart() {}

    /**
     * Only stores the result; nothing here resumes any further continuation.
     */
    override fun resumeWith(result: Result<T>) {
        this.result = result
    }
}

fun <R, T> (suspend R.() -> T).createCoroutine(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    // The standard-library coroutine completes into a continuation that forwards its result to
    // completion, and the returned wrapper reports completion's context.
    val body = createStdCoroutine(receiver, kotlin.coroutines.Continuation<T>(EmptyCoroutineContext) { completion.resumeWith(it) })
    return object : Continuation<Unit> {
        override val context: CoroutineContext get() = completion.context
        override fun resumeWith(result: Result<Unit>) = body.resumeWith(result)
    }
}

/** Starts the coroutine unless its job is already cancelled, in which case it ends with the cause. */
fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>) {
    // Only a completion that is a JobSupport can carry a cause, so any other completion always
    // starts with success; a cause X makes the body resume with failure(X).
    val cause = (completion as? JobSupport)?.cancelCause
    resumeWith(if (cause == null) Result.success(Unit) else Result.failure(cause))
}

class Symbol(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}

@JvmField
val RESUME_TOKEN = Symbol("RESUME_TOKEN")

class Closed<E>(@JvmField val closeCause: Throwable?) {
    // Without a cause, each read builds a new IllegalStateException.
    val sendException: Throwable get() = closeCause ?: IllegalStateException("Channel was closed")
}

abstract class SendBase {
    abstract val element: Any?

    abstract fun tryResumeSend(otherOp: AbstractAtomicDesc?): Symbol?

    abstract fun completeResumeSend()

    abstract fun resumeSendClosed(closed: Closed<*>)
}

/**
 * Uses the identity hash, so an overridden hashCode does not change the printed address.
 */
val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))

fun Any.hexAddress(): String = hexAddress

val Any.classSimpleName: String get() = this::class.java.simpleName

fun Any.describe(): String = classSimpleName

/**
 * One segment of [LockFreeQueue]: up to its capacity of elements. addLast answers 0 (added), 1 (full:
 * go on in [next], which takes over the elements left) or 2 (closed); once [next] exists, an empty
 * segment answers [Globals.CLOSED] to removeFirstOrNull.
 */
class Segment<E>(private val capacity: Int, private val singleConsumer: Boolean) {
    object Globals {
        @JvmField
        val CLOSED = Symbol("CLOSED")
    }

    private val items = ArrayDeque<E>()
    private var closed = false
    private var next: Segment<E>? = null

    val size: Int @Synchronized get() = items.size

    /**
     * The closed state is checked first, so a closed segment answers 2 even when full. With
     * capacity 2 and 2 items stored, it answers 1.
     */
    @Synchronized
    fun addLast(element: E): Int = when {
        closed -> 2
        next != null || items.size == capacity -> 1
        else -> 0.also { items.addLast(element) }
    }

    @Synchronized
    fun removeFirstOrNull(): Any? = items.removeFirstOrNull() ?: if (next != null) Globals.CLOSED else null

    @Synchronized
    fun close(): Boolean {
        // Closing takes effect only before a successor exists; afterwards the flag keeps its
        // earlier value and that value is returned.
        if (next == null) closed = true
        return closed
    }

    @Synchronized
    fun next(): Segment<E> = next ?: Segment<E>(capacity * 2, singleConsumer).also {
        it.items.addAll(items)
        it.closed = closed
        items.clear()
        next = it
    }
}

open class IntProgressionBase(start: Int, endInclusive: Int, @JvmField val step: Int) {
    val first: Int = start
    val last: Int = getProgressionLastElement(start, endInclusive, step)
}

object Platform {
    /**
     * The cast reaches java.lang.Throwable's addSuppressed.
     */
    fun addSuppressed(target: Throwable, exception: Throwable) = (target as java.lang.Throwable).addSuppressed(exception)
}

interface VarargBase<R> {
    fun call(vararg args: Any?): R
}

interface VarargStubBase<R> {
    fun call(vararg args: Any?): R
}
