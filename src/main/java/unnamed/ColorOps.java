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

   public static final long BLACK = ColorKt.Color(0xFF000000L);
   public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);
   public static final long TRANSPARENT = ColorKt.Color(0x00000000L);

   /** A Color in a box (its packed value), where the decompiled code keeps a colour as an object. */
   public long value;

   public ColorOps(long value) {
      this.value = value;
   }

   /** Color.copy(alpha). */
   public static long withAlpha(long color, float alpha) {
      return ComposeShims.withAlpha(color, alpha);
   }

   public static final long white = ColorKt.Color(0xFFFFFFFFL);

   private ColorOps() {
   }
}
