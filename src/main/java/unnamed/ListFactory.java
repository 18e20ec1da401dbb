/*
 * Java bridges to Kotlin's listOf, which builds a read-only list from an array, and to
 * throwIndexOverflow, which always throws to signal an index overflow.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** listOf(...); throwIndexOverflow(): kotlin.collections.CollectionsKt.throwIndexOverflow. */
public final class ListFactory {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    private ListFactory() {
    }
}
