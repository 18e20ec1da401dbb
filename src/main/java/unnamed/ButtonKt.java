package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); R8 dropped
 * interactionSource. The callers' bits are for that overload (hidden in material3 1.4.0); the visible one
 * has shape before content, so content's changed bits move one slot on and shape is a default.
 */
public final class ButtonKt {
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
            Composer composer, int changed, int defaults) {
        int contentBits = (changed >> 16) & 0x7;
        int moved = (changed & ~(0x7 << 16)) | (contentBits << 19);
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, null, content, composer, moved,
                (defaults & 0x1F) | 0x10 | 0x20);
    }

    private ButtonKt() {
    }
}
