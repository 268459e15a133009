/*
 * Declares call(vararg args) returning R, and a nested stub redeclares it.
 */
package unnamed

public interface VarargCallable<R> : VarargBase<R> {
    override fun call(vararg args: Any?): R

    interface VarargCallableStub<R> : VarargStubBase<R> {
        override fun call(vararg args: Any?): R
    }
}
