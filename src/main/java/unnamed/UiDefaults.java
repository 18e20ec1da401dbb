/*
 * Shared Alignment constants read from Alignment.Companion once at class load.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion values the vault and pay-sheet layouts use. */
public final class UiDefaults {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    /**
     * CENTER_VERTICALLY is a Row's Vertical alignment and START is a Column's Horizontal
     * alignment, unlike the two-axis CENTER and TOP_START used by Box.
     */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();

    private UiDefaults() {
    }
}
