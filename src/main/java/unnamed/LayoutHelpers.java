package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set for the consent page's inlined layouts: writes value into the node on insertion or when it changed. */
public final class LayoutHelpers {
    public static void setNodeProperty(Composer composer, Function2 setter, Object value) {
        ComposeShims.set(composer, setter, value);
    }

    private LayoutHelpers() {
    }
}
