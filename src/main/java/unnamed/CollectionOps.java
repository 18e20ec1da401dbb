/*
 * Passes firstOrNull through to Java. The result is null for an empty iterable and also when the
 * first element is itself null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections functions (CollectionsKt). */
public final class CollectionOps {
    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * There are no instances; the class only has a static helper.
     */
    private CollectionOps() {
    }
}
