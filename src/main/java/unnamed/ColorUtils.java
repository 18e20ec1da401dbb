package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Black and Color.copy(alpha) as packed Color values. */
public final class ColorUtils {
    public static final long BLACK = ColorKt.Color(0xFF000000L);

    public static long withAlpha(long color, float alpha) {
        return ComposeShims.withAlpha(color, alpha);
    }

    private ColorUtils() {
    }
}
