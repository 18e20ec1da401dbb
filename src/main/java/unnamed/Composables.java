/*
 * Holds the icon switcher's confirm button content, read once when the class loads, and passes
 * $changed flags through the runtime's updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function3;

/** updateChangedFlags, and the icon switcher's confirm button text (ButtonContents.kt). */
public final class Composables {
    public static final Function3 iconSwitcherButtonContent = ButtonContentsKt.getIconSwitcherButtonContent();

    /**
     * Returns the runtime's adjusted copy of flags, for a restart lambda to pass on.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private Composables() {
    }
}
