package unnamed;

/** The IllegalArgumentException of a failed require(...). */
public final class Preconditions {
   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   private Preconditions() {
   }
}
