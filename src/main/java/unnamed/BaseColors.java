package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Base colours: the tab indicator when its tab is not selected (invisible).
 */
public final class BaseColors {
   public static final long indicatorIdle = ColorKt.Color(0x00000000);

   private BaseColors() {
   }
}
