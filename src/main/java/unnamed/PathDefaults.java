package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The vector path defaults (fill type). */
public final class PathDefaults {
    public static final int DEFAULT_FILL = VectorKt.getDefaultFillType();

    private PathDefaults() {
    }
}
