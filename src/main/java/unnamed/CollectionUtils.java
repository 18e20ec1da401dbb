/*
 * Passes two list lookups through to Java. getOrNull takes the index before the list, the reverse
 * of Kotlin's receiver order. A negative or too-large index gives null rather than an exception.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** getOrNull(index) of a list. */
public final class CollectionUtils {
   public static Object getOrNull(int index, List list) {
      return CollectionsKt.getOrNull(list, index);
   }

   public static Object firstOrNull(List list) {
      return CollectionsKt.firstOrNull(list);
   }

   /**
    * There are no instances; the class only has static helpers.
    */
   private CollectionUtils() {
   }
}
