package unnamed

/** A row of a speed test: what is measured, its icon and the measure. */
data class SpeedTestItem(val name: String, val iconResId: Int, var speed: String)
