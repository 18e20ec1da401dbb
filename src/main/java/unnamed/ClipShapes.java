/*
 * Supplies clip shapes for Java callers: one shared circle, and rounded corners built by
 * ComposeShims from a single radius.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape(dp) and CircleShape. */
public final class ClipShapes {
    /**
     * This is read once at class load and shared by every caller.
     */
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    public static Shape rounded(float radius) {
        return ComposeShims.RoundedCornerShape(radius);
    }

    /**
     * There are no instances; the class only has static members.
     */
    private ClipShapes() {
    }
}
