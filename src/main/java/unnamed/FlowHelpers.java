/*
 * Exposes RectangleShape under two names, and materialize, which passes a Modifier with the
 * current composer to materializeModifier so composed elements are resolved before a layout node
 * uses them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier materialization for the inlined layouts, and RectangleShape. */
public final class FlowHelpers {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private FlowHelpers() {
    }
}
