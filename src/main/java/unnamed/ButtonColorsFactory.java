/*
 * Builds material3 button colours from a container and a content colour through ComposeShims. The
 * caller's composer is passed on, but the changed mask sent is always 0.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** ButtonDefaults.buttonColors(containerColor, contentColor). */
public final class ButtonColorsFactory {
    public static ButtonColors create(long containerColor, long contentColor, Composer composer) {
        return ComposeShims.buttonColors(containerColor, contentColor, composer, 0);
    }

    /**
     * There are no instances; the class only has a static factory.
     */
    private ButtonColorsFactory() {
    }
}
