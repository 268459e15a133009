/*
 * A queued send holding one element and the sender's continuation. tryResumeSend must hand back
 * RESUME_TOKEN before completeResumeSend finishes the resume with that token, and resumeSendClosed
 * fails the sender instead.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode.AbstractAtomicDesc

open class SendElement<E>(
    override val element: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : SendBase() {
    override fun resumeSendClosed(closed: Closed<*>) {
        cont.resumeWith(Result.failure(closed.sendException))
    }

    override fun tryResumeSend(otherOp: AbstractAtomicDesc?): Symbol? {
        // tryResume returns null when the continuation was already resumed or cancelled, so null
        // is returned instead of the token; otherOp is not used.
        cont.tryResume(Unit, null) ?: return null
        return RESUME_TOKEN
    }

    override fun completeResumeSend() = cont.completeResume(RESUME_TOKEN)

    override fun toString(): String = "${this.classSimpleName}@${this.hexAddress}($element)"
}
