/*
 * Pairs a collector with an integer state holder that starts at zero.
 */
package unnamed;

public final class CounterState {
    public final Collector store;
    public final IntStateHolder count;

    public CounterState(Collector store) {
        this.store = store;
        count = androidx.compose.runtime.d.e(0);
    }
}
