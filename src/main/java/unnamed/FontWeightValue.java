/*
 * Holds Compose's bold FontWeight as a single static constant for Java callers.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Bold. */
public final class FontWeightValue {
   public static final FontWeight BOLD = FontWeight.Companion.getBold();

   private FontWeightValue() {
   }
}
