package unnamed

/** A day cell of a month view: its day of the month, and whether it lies in the month shown. */
data class CalendarDay(val day: Int, val isCurrentMonth: Boolean)
