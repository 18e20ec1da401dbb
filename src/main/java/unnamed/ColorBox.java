package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The profile's primary text colour (the user id, the start of the member card title's gradient), as a packed Color. */
public final class ColorBox {
    public static final long primary = ColorKt.Color(0xFF1F2329L);

    private ColorBox() {
    }
}
