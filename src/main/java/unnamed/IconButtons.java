package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): R8 dropped
 * interactionSource, always the default; defaults are IconButton's own bits, shape (bit 5) is its default too.
 */
public final class IconButtons {
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content, Composer composer,
            int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, null, content, composer, 0, defaults | 16 | 32);
    }

    private IconButtons() {
    }
}
