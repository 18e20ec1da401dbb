package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) that modifier chains start from. */
public final class EmptyModifier {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
