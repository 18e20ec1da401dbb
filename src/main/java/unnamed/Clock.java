/*
 * Adds a priority, a millisecond time and an adjustment to Ticker.
 */
package unnamed;

public interface Clock extends Ticker {
    long adjustBy(long j);

    int getPriority();

    long getTimeMillis();
}
