package unnamed

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/*
 * The collaborators of the Joda-style date field copied into this package (YearOfEraField): a
 * date-time field over UTC milliseconds, its decorator, and the UTC calendar whose year it wraps.
 */

class DurationUnit(@JvmField val name: String) {
    override fun toString() = name
}

class FieldType(@JvmField val name: String) {
    companion object {
        @JvmStatic
        fun yearOfEra() = FieldType("yearOfEra")
    }
}

abstract class TimeField {
    abstract fun get(instant: Long): Int
    abstract fun set(instant: Long, value: Int): Long
    abstract fun add(instant: Long, value: Int): Long
    abstract fun add(instant: Long, value: Long): Long
    abstract fun getDifference(minuend: Long, subtrahend: Long): Int
    abstract fun getDifferenceAsLong(minuend: Long, subtrahend: Long): Long
    abstract fun roundFloor(instant: Long): Long
    abstract fun roundCeiling(instant: Long): Long
    abstract fun remainder(instant: Long): Long
    abstract fun getMaximumValue(): Int
    abstract fun getMinimumValue(): Int
    abstract fun getRangeUnit(): DurationUnit?
}

/** Passes everything to [wrappedField]; subclasses change what they need. */
abstract class DelegatingTimeField(val wrappedField: TimeField, @JvmField val type: FieldType) : TimeField() {
    override fun get(instant: Long) = wrappedField.get(instant)
    override fun set(instant: Long, value: Int) = wrappedField.set(instant, value)
    override fun add(instant: Long, value: Int) = wrappedField.add(instant, value)
    override fun add(instant: Long, value: Long) = wrappedField.add(instant, value)
    override fun getDifference(minuend: Long, subtrahend: Long) = wrappedField.getDifference(minuend, subtrahend)
    override fun getDifferenceAsLong(minuend: Long, subtrahend: Long) = wrappedField.getDifferenceAsLong(minuend, subtrahend)
    override fun roundFloor(instant: Long) = wrappedField.roundFloor(instant)
    override fun roundCeiling(instant: Long) = wrappedField.roundCeiling(instant)
    override fun remainder(instant: Long) = wrappedField.remainder(instant)
    override fun getMaximumValue() = wrappedField.getMaximumValue()
    override fun getMinimumValue() = wrappedField.getMinimumValue()
    override fun getRangeUnit() = wrappedField.getRangeUnit()
}

object FieldChecks {
    @JvmStatic
    fun verifyBounds(field: TimeField, value: Int, lowerBound: Int, upperBound: Int) {
        require(value in lowerBound..upperBound) { "Value $value for $field must be in the range [$lowerBound,$upperBound]" }
    }
}

/** The UTC calendar: its base field is the year. */
class CalendarSystem private constructor() {
    private val yearField = object : TimeField() {
        private fun at(instant: Long) = ZonedDateTime.ofInstant(Instant.ofEpochMilli(instant), ZoneOffset.UTC)
        private fun ZonedDateTime.millis() = toInstant().toEpochMilli()
        override fun get(instant: Long) = at(instant).year
        override fun set(instant: Long, value: Int) = at(instant).withYear(value).millis()
        override fun add(instant: Long, value: Int) = add(instant, value.toLong())
        override fun add(instant: Long, value: Long) = at(instant).plusYears(value).millis()
        override fun getDifference(minuend: Long, subtrahend: Long) = getDifferenceAsLong(minuend, subtrahend).toInt()
        override fun getDifferenceAsLong(minuend: Long, subtrahend: Long) = ChronoUnit.YEARS.between(at(subtrahend), at(minuend))
        override fun roundFloor(instant: Long) = at(instant).withDayOfYear(1).truncatedTo(ChronoUnit.DAYS).millis()
        override fun roundCeiling(instant: Long) = roundFloor(instant).let { if (it == instant) it else add(it, 1) }
        override fun remainder(instant: Long) = instant - roundFloor(instant)
        override fun getMaximumValue() = 292278993
        override fun getMinimumValue() = -292275054
        override fun getRangeUnit(): DurationUnit? = null
    }

    fun getBaseField(): TimeField = yearField

    fun getRangeUnit() = DurationUnit("eras")

    companion object {
        private val instance = CalendarSystem()

        @JvmStatic
        fun getInstance() = instance
    }
}
