/*
 * Exposes material3's LocalColorScheme composition local, read once at class load.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's composition locals: LocalColorScheme. */
public final class ThemeLocals {
    /**
     * Reading .current on this local inside a composition gives the ColorScheme the nearest
     * MaterialTheme provides.
     */
    public static final ProvidableCompositionLocal<ColorScheme> colorScheme = ColorSchemeKt.getLocalColorScheme();

    private ThemeLocals() {
    }
}
