package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Secondary text on the dark media screens (loading, empty hints). */
public final class Palette {
    public static final long mutedText = ColorKt.Color(0xFFB0B4BCL);

    private Palette() {
    }
}
