package unnamed;

import kotlin.collections.CollectionsKt;

/** The size of an Iterable that is a Collection, else the given default. */
public final class CollectionHelpers {
   public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
      return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
   }

   private CollectionHelpers() {
   }
}
