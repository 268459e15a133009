package unnamed

/** Gold as shown on the task rows: as it is below 10000, else in 万 with one decimal. */
object PointFormatter {
    fun formatPoint(point: Int): String =
        if (point < 10000) point.toString() else String.format("%.1f万", point / 10000f)
}
