package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * material3 Checkbox(checked, onCheckedChange, colors): R8 folded the call's $default mask into this shape, so
 * modifier, enabled and interactionSource are Checkbox's defaults (bits 2, 3 and 5) whatever is passed for them.
 */
public final class Checkboxes {
    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors, Composer composer,
            int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, null, composer, 0, 4 | 8 | 32);
    }

    private Checkboxes() {
    }
}
