/*
 * Holds Compose colours as packed longs, the form Java sees a Color in.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Color.White / Color.Black and Color.copy(alpha), as packed longs. */
public final class ComposeColor {
   /**
    * Each constant is an ARGB value with alpha FF, so both are fully opaque.
    */
   public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);
   public static final long BLACK = ColorKt.Color(0xFF000000L);

   public static long copyWithAlpha(long color, float alpha) {
      // Goes through the Kotlin shim because Color.copy takes a value class that Java cannot call.
      return ComposeShims.withAlpha(color, alpha);
   }

   private ComposeColor() {
   }
}
