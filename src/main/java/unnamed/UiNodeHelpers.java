/*
 * Exposes RectangleShape and a pass-through to materializeModifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** ComposedModifierKt.materializeModifier and RectangleShape. */
public final class UiNodeHelpers {
   public static final Shape RECTANGLE_SHAPE = RectangleShapeKt.getRectangleShape();

   /**
    * This turns any composed modifiers in the chain into concrete ones using the given composer,
    * so the result can be set on a layout node.
    */
   public static Modifier materializeModifier(Composer composer, Modifier modifier) {
      return ComposedModifierKt.materializeModifier(composer, modifier);
   }

   private UiNodeHelpers() {
   }
}
