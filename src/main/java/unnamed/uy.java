package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours under their R8 class name: c a dark bar, f muted text, g white (text and icons on dark). */
public final class uy {
    public static final long c = ColorKt.Color(0xFF111318L);
    public static final long f = ColorKt.Color(0xFF6B7280L);
    public static final long g = ColorKt.Color(0xFFFFFFFFL);

    private uy() {
    }
}
