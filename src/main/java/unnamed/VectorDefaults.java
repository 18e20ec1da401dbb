package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The vector path's default fill type (PathFillType.NonZero). */
public final class VectorDefaults {
   public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();

   private VectorDefaults() {
   }
}
