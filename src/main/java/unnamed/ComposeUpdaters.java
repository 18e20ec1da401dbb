package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updater.set for the inlined layouts: writes value into the node on insertion or when it changed. */
public final class ComposeUpdaters {
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeShims.set(composer, setter, value);
    }

    private ComposeUpdaters() {
    }
}
