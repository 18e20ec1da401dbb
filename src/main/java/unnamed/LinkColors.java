package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The accent of links and of the agreement alert's agree button. */
public final class LinkColors {
   public static final long accent = ColorKt.Color(0xFFE2AC5EL);

   private LinkColors() {
   }
}
