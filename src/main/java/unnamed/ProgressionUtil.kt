/*
 * Helpers for the last element of an arithmetic progression. mod always returns a value in 0 until
 * b for positive b, and differenceModulo gives (a - b) mod c from the reduced operands.
 */
package unnamed

/**
 * Shifts a negative remainder up by b, so mod(-7, 3) gives -1 + 3 = 2.
 */
internal fun mod(a: Int, b: Int): Int {
  val mod = a % b
  return if (mod >= 0) mod else mod + b
}

internal fun differenceModulo(a: Int, b: Int, c: Int): Int {
  return mod(mod(a, c) - mod(b, c), c)
}

internal fun mod(a: Long, b: Long): Long {
  val mod = a % b
  return if (mod >= 0) mod else mod + b
}

internal fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long = when {
  step > 0 -> if (start >= end) end else end - differenceModuloLong(end, start, step)
  step < 0 -> if (start <= end) end else end + differenceModuloLong(start, end, -step)
  else -> throw IllegalArgumentException("Step is zero.")
}


internal fun differenceModuloLong(a: Long, b: Long, c: Long): Long {
  return mod(mod(a, c) - mod(b, c), c)
}


/**
 * Start 1, end 9, step 3: differenceModulo(9, 1, 3) is 2, so the result is 7, from 1, 4, 7. With
 * step -3 from 10 to 1, the result is 1 + 0 = 1.
 */
internal fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
  step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
  step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
  else -> throw IllegalArgumentException("Step is zero.")
}
