/*
 * Holds Compose's bold and medium FontWeight values as static constants, each read once when the
 * class loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight values. */
public final class FontWeights {
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();

    private FontWeights() {
    }
}
