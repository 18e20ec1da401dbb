package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/** material3 IconButton (ButtonKt.iconButton). */
public final class Buttons {
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /**
     * material3 Button(onClick, modifier, enabled, shape, colors, contentPadding, content): R8 dropped one of elevation / border and
     * interactionSource, all three the defaults here (bits 5, 6 and 8 of defaults).
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevationOrBorder,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content, composer, 0, defaults | 32 | 64 | 256);
    }

    private Buttons() {
    }
}
