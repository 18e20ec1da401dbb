package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours of the web page's top bar and of light text on dark (the photo index label) and muted text. */
public final class ScreenColors {
    public static final long darkBar = ColorKt.Color(0xFF111318L);
    public static final long mutedText = ColorKt.Color(0xFF6B7280L);
    public static final long onDark = ColorKt.Color(0xFFFFFFFFL);

    private ScreenColors() {
    }
}
