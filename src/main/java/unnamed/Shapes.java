/*
 * Supplies the shared circle shape, and rounded-corner shapes built from a dp radius.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** CircleShape and RoundedCornerShape(dp). */
public final class Shapes {
    /**
     * Read once when the class loads, so every caller gets that same instance.
     */
    public static final Shape circleShape = RoundedCornerShapeKt.getCircleShape();

    public static Shape roundedCorner(float radius) {
        return ComposeShims.RoundedCornerShape(radius);
    }

    private Shapes() {
    }
}
