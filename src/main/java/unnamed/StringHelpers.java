/*
 * Joins text and any value; a null value is written as null.
 */
package unnamed;

/** String concatenation. */
public final class StringHelpers {
   public static String concat(String first, Object second) {
      return first + second;
   }

   private StringHelpers() {
   }
}
