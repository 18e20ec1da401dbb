package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's bottom-bar colours, as Compose Color values (packed longs).
 */
public final class ColorOps {
   public static final long barBackground = ColorKt.Color(0xFFFFFFFF);
   public static final long barBorder = ColorKt.Color(0xFFE6E8EE);
   public static final long selectedColor = ColorKt.Color(0xFF3A6FF7);
   public static final long unselectedColor = ColorKt.Color(0xFF9AA0AC);

   private ColorOps() {
   }
}
