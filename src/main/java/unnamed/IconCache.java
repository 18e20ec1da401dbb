package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Check, and the pay button's payments icon once built (VipUiHelpersKt.VipPayButton). */
public final class IconCache {
   public static ImageVector paymentsIcon;

   public static ImageVector getCheckIcon() {
      return CheckKt.getCheck(Icons.Filled.INSTANCE);
   }

   private IconCache() {
   }
}
