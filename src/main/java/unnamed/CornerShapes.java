/*
 * Gives Java code the circle shape and rounded-corner shapes; roundedCorners passes its radius
 * straight to ComposeShims.RoundedCornerShape.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape(radius in dp) and CircleShape. */
public final class CornerShapes {
    public static final Shape circle = RoundedCornerShapeKt.getCircleShape();

    public static Shape roundedCorners(float radius) {
        return ComposeShims.RoundedCornerShape(radius);
    }

    private CornerShapes() {
    }
}
