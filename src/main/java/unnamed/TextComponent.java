/*
 * A static text helper with the same thirteen-value parameter list as TextComposables.text. It
 * hands every argument over unchanged, so the caller's changed and default bits keep their
 * meaning.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/** material3 Text(String) in the shape the decompiled bodies call it (TextComposables.text). */
public final class TextComponent {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // No argument is reordered or replaced here, so a default bit the caller sets still refers
        // to the same Text parameter downstream.
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    private TextComponent() {
    }
}
