/*
 * Wraps the calendar system's base field as the year-of-era type and forwards rounding, adding,
 * differences and the maximum to it, while the range unit comes from the calendar system. get and
 * set convert between the wrapped signed value and a non-negative one.
 */
package unnamed;

/**
 * Field that reports the absolute value of its wrapped field, with a minimum of zero.
 */
public class YearOfEraField extends DelegatingTimeField {

  public static final TimeField instance = new YearOfEraField();

  public YearOfEraField() {
    super(CalendarSystem.getInstance().getBaseField(), FieldType.yearOfEra());
  }

  @Override
  public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
    return getWrappedField().getDifferenceAsLong(minuendInstant, subtrahendInstant);
  }

  @Override
  public int getMinimumValue() {
    return 0;
  }

  @Override
  public long roundFloor(long instant) {
    return getWrappedField().roundFloor(instant);
  }

  @Override
  public long roundCeiling(long instant) {
    return getWrappedField().roundCeiling(instant);
  }

  @Override
  public long add(long instant, int years) {
    return getWrappedField().add(instant, years);
  }

  @Override
  public long remainder(long instant) {
    return getWrappedField().remainder(instant);
  }

  @Override
  public int get(long instant) {
    final int rawResult = getWrappedField().get(instant);
    // Example: a wrapped value of -5 reads as 5, and 5 stays 5.
    return rawResult < 0 ? -rawResult : rawResult;
  }

  @Override
  public long add(long instant, long years) {
    return getWrappedField().add(instant, years);
  }

  @Override
  public int getDifference(long minuendInstant, long subtrahendInstant) {
    return getWrappedField().getDifference(minuendInstant, subtrahendInstant);
  }

  @Override
  public int getMaximumValue() {
    return getWrappedField().getMaximumValue();
  }

  @Override
  public DurationUnit getRangeUnit() {
    return CalendarSystem.getInstance().getRangeUnit();
  }

  /**
   * The year is checked against 0 to getMaximumValue first. If the wrapped value at the instant is
   * negative, for example -3, then set(instant, 7) passes -7 to the parent so the sign is kept.
   */
  @Override
  public long set(long instant, int year) {
    // Check bounds
    FieldChecks.verifyBounds(
        this,
        year,
        0,
        getMaximumValue()
    );

    // Keep the sign of the wrapped value
    return super.set(
        instant,
        getWrappedField().get(instant) < 0 ? -year : year
    );
  }
}
