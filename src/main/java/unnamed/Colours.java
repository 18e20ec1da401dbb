package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours of the icons and notices in the screen bodies (packed Color values). */
public final class Colours {
    public static final long iconTint = ColorKt.Color(0xFF1F2430L);
    public static final long closeTint = ColorKt.Color(0xFF6B7280L);
    public static final long noticeText = ColorKt.Color(0xFFB45309L);

    private Colours() {
    }
}
