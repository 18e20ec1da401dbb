package unnamed;

/** Two packed longs (the plan card's currency and amount text sizes, TextUnit values). */
public final class LongPair {
   public final long first;
   public final long second;

   public LongPair(long first, long second) {
      this.first = first;
      this.second = second;
   }
}
