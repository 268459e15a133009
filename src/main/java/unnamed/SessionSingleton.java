package unnamed;

/**
 * Field that reports the absolute value of its wrapped field, with a minimum of zero.
 */
public class SessionSingleton extends DelegatingTimeField {

  public static final TimeField instance = new SessionSingleton();

  public SessionSingleton() {
    // Wraps the base field from CalendarSystem. Only get, the minimum, the range unit and set
    // differ from the wrapped field.
    super(CalendarSystem.getInstance().getBaseField(), FieldType.absoluteValueType());
  }

  @Override
  public long getDifferenceAsLong(long sessionId, long timestamp) {
    return getWrappedField().getDifferenceAsLong(sessionId, timestamp);
  }

  @Override
  public int getMinimumValue() {
    // The minimum is zero because get reports absolute values.
    return 0;
  }

  @Override
  public long roundFloor(long sessionId) {
    return getWrappedField().roundFloor(sessionId);
  }

  @Override
  public long roundCeiling(long sessionId) {
    return getWrappedField().roundCeiling(sessionId);
  }

  @Override
  public long add(long durationMs, int newSessionNum) {
    return getWrappedField().add(durationMs, newSessionNum);
  }

  @Override
  public long remainder(long sessionId) {
    return getWrappedField().remainder(sessionId);
  }

  @Override
  public int get(long sessionId) {
    final int rawResult = getWrappedField().get(sessionId);
    // Example: a wrapped value of -7 is reported as 7. Integer.MIN_VALUE stays negative, because
    // its negation overflows.
    return rawResult < 0 ? -rawResult : rawResult;
  }

  @Override
  public long add(long sessionId, long timestamp) {
    return getWrappedField().add(sessionId, timestamp);
  }

  @Override
  public int getDifference(long sessionId, long timestamp) {
    return getWrappedField().getDifference(sessionId, timestamp);
  }

  @Override
  public int getMaximumValue() {
    return getWrappedField().getMaximumValue();
  }

  @Override
  public DurationUnit getRangeUnit() {
    // The range unit comes from CalendarSystem, not from the wrapped field.
    return CalendarSystem.getInstance().getRangeUnit();
  }

  /**
   * Only values from 0 to getMaximumValue() are accepted. The stored value takes the wrapped
   * field's current sign: if that field reads -3, setting 5 stores -5.
   */
  @Override
  public long set(long lastLinePosition, int incrementAmount) {
    // Check bounds
    FieldChecks.verifyBounds(
        this,
        incrementAmount,
        0,
        getMaximumValue()
    );

    // Keep the sign of the wrapped value
    return super.set(
        lastLinePosition,
        getWrappedField().get(lastLinePosition) < 0 ? -incrementAmount : incrementAmount
    );
  }
}
