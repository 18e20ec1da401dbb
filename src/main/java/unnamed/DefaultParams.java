/*
 * Singleton object exposing one shared INSTANCE created when the class loads.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DefaultParams {
   public static final DefaultParams INSTANCE = new DefaultParams();

   static {
      new LinkedHashMap<>();
   }
}
