package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the consent checkbox and the QR card, as packed Color values: disabled is Color.Unspecified (16), so the
 * checkbox takes its theme default there; unchecked is Color.Transparent (the unchecked box is not filled).
 */
public final class ColorValues {
    public static final long disabled = 16L;
    public static final long unchecked = ColorKt.Color(0x00000000L);
    public static final long imageBackground = ColorKt.Color(0xFFF5F6FAL);

    private ColorValues() {
    }
}
