/*
 * Walks an array in order through a public mutable index.
 */
package unnamed

import java.util.NoSuchElementException

internal class ArrayIterator<T>(@JvmField val array: Array<T>) : Iterator<T> {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The index is rolled back after an overrun, so hasNext stays false and later calls
            // fail the same way.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
