/*
 * Holds Kotlin's shared empty read-only list, typed as a raw java.util.List.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The empty list (kotlin.collections.EmptyList). */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
