/*
 * Produces a value from an InvalidationTracker by id. 0 calls its static c, 1 calls a, and any
 * other id, negatives included, calls b, passing the tracker each time.
 */
package unnamed;

import androidx.room.InvalidationTracker;

public final class TrackerSupplier implements ValueProducer {
    public final int id;
    public final InvalidationTracker tracker;

    public TrackerSupplier(InvalidationTracker invalidationTracker, int i) {
        this.id = i;
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        InvalidationTracker instance = this.tracker;
        switch (i) {
            case 0:
                return InvalidationTracker.c(instance);
            case 1:
                return InvalidationTracker.a(instance);
            default:
                return InvalidationTracker.b(instance);
        }
    }
}
