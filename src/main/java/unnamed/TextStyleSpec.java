/*
 * Holds the platform's default TextStyle, read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/** TextStyle.Default. */
public final class TextStyleSpec {
    public static final TextStyle defaultStyle = TextStyle.Companion.getDefault();

    private TextStyleSpec() {
    }
}
