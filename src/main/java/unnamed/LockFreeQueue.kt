/*
 * Runs a queue over a chain of Segment objects, with _cur pointing at the active segment. Each
 * operation loops on the segment it reads from _cur. When that segment closes or asks for a
 * switch, the operation moves _cur to next() by compare-and-set and retries there.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public open class LockFreeQueue<E>(singleConsumer: Boolean) {

  companion object {
    @JvmField
    val curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.javaObjectType, Any::class.javaObjectType, "_cur")
  }

  //volatile修饰的变量，将被视为对相关线程是立即可见的
  @Volatile
  private var _cur: Any = Segment<E>(8, singleConsumer)

  //等于Segment的大小
  val size: Int
    get() = (_cur as Segment<*>).size

  public fun addLast(element: E): Boolean {
    while (true) {
      val curSegment = this._cur as Segment<E>
      // 0：已添加；2：失败；1：切换到下一段后重试
      when (curSegment.addLast(element)) {
        0 -> return true
        2 -> return false
        // The compareAndSet can fail when another thread has already moved _cur; either way the
        // loop rereads _cur and retries.
        1 -> curUpdater.compareAndSet(this, curSegment, curSegment.next())
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  public fun removeFirstOrNull(): E? {
    while (true) {
      val curSegment = this._cur as Segment<E>
      val result = curSegment.removeFirstOrNull()
      // CLOSED is a marker, not an element, so it is checked by identity and never returned to the
      // caller.
      if (result !== Segment.Globals.CLOSED)
        return result as E?
      curUpdater.compareAndSet(this, curSegment, curSegment.next())
    }
  }

  public fun close() {
    while (true) {
      val curSegment = this._cur as Segment<E>
      if (curSegment.close())
        return
      curUpdater.compareAndSet(this, curSegment, curSegment.next())
    }
  }

}
