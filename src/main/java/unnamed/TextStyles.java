package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The pay sheets title and subtitle colours. */
public final class TextStyles {
    public static final long TITLE = ColorKt.Color(0xFF1F2329L);
    public static final long SUBTITLE = ColorKt.Color(0xFF8A909CL);

    private TextStyles() {
    }
}
