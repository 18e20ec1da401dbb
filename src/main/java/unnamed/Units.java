/*
 * A single helper that converts an Int to sp as a packed TextUnit long.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit sp values (packed). */
public final class Units {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    private Units() {
    }
}
