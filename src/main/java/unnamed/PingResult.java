package unnamed;

/**
 * One reply of a running ping: its delay in ms, and the loss rate (%), sent and received counts of
 * the run so far.
 */
public record PingResult(long delay, double lossRate, int sentCount, int receivedCount) {
}
