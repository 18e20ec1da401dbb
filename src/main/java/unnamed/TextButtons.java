/*
 * A static TextButton helper that forwards onClick, modifier, enabled, shape, colors, elevation
 * and content to material3's TextButton. It passes null for border and for the two arguments after
 * it, and relies on the default mask to mark those three as unset.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 TextButton; R8 kept onClick, modifier, enabled, shape, colors, elevation and content (the rest are defaults). */
public final class TextButtons {
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        // OR-ing 0x1C0 sets bits 6, 7 and 8 (0x40 + 0x80 + 0x100) of the caller's default mask.
        // Those bits mark the three parameters after elevation as defaulted, so TextButton uses
        // its own values there instead of the nulls.
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, (BorderStroke) null,
                null, null, content, composer, changed, defaults | 0x1C0);
    }

    private TextButtons() {
    }
}
