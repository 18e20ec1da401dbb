/*
 * Draws a non-clickable material3 Surface for Java callers, passing shape, colours, elevations and
 * content through ComposeShims.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** material3 Surface (not clickable); R8 dropped border, which is always the default. */
public final class Surfaces {
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        // The 0x40 bit marks the seventh argument, the null border, as defaulted; the caller's
        // other default bits pass unchanged.
        ComposeShims.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, composer,
                changed, defaults | 0x40);
    }

    private Surfaces() {
    }
}
