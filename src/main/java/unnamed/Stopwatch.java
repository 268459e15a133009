/*
 * Measures one interval: start and then stop each run once, in that order, and any other order
 * throws IllegalStateException. Stopping or skipping releases the latch for waiting threads.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class Stopwatch {
    public final CountDownLatch latch = new CountDownLatch(1);
    public long startNanos = -1L;
    public long endNanos = -1L;

    public void start() {
        if (this.startNanos != -1L) {
            throw new IllegalStateException();
        }
        this.startNanos = System.nanoTime();
    }

    public void stop() {
        if (this.endNanos != -1L || this.startNanos == -1L) {
            throw new IllegalStateException();
        }
        this.endNanos = System.nanoTime();
        // The count goes down only after endNanos is set, so a thread released by the latch sees
        // the end time.
        this.latch.countDown();
    }

    // Ends the measurement without a real end time: the end is set just before the start.
    public void skip() {
        if (this.endNanos != -1L || this.startNanos == -1L) {
            throw new IllegalStateException();
        }
        this.endNanos = this.startNanos - 1;
        this.latch.countDown();
    }
}
