package unnamed;

/** The IllegalStateException of a failed check(...). */
public final class ExceptionHelpers {
   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   private ExceptionHelpers() {
   }
}
