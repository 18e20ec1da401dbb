/*
 * Gives Java code materializeModifier and the two icon lambdas from MediaParts.kt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** materializeModifier, and the icons of the media screens' round buttons (MediaParts.kt). */
public final class ModifierUtils {
    /**
     * Fetched once, at class load, these are the same lambda objects MediaParts.kt holds, typed
     * raw in their compiled Composer, Int form.
     */
    public static final Function2 closeIconContent = MediaPartsKt.getMediaCloseIconContent();
    public static final Function2 backIconContent = MediaPartsKt.getMediaBackIconContent();

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    private ModifierUtils() {
    }
}
