package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set for the inlined layouts: writes value into the node on insertion or when it changed. */
public final class LayoutUtils {
    /** Column's default vertical arrangement (Arrangement.Top). */
    public static final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();

    public static void setNodeProperty(Composer composer, Function2 setter, Object value) {
        ComposeShims.set(composer, setter, value);
    }

    private LayoutUtils() {
    }
}
