/*
 * Callback that takes an int and an object and returns nothing.
 */
package unnamed;

public interface IndexedConsumer {
    void accept(final int p0, final Object p1);
}
