package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

/** Brush.linearGradient over boxed colours (ColorOps). */
public final class StyleFactory {
    /** Brush.linearGradient(colors) with its default start, end and tile mode (R8's default mask 14). */
    public static Brush gradient(int defaults, List colors) {
        long[] values = new long[colors.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((ColorOps) colors.get(i)).value;
        }
        return ComposeShims.linearGradient(values);
    }

    private StyleFactory() {
    }
}
