package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The composite-key-hash write under its R8 name (as SharedHelpers.updateCompositeKeyHash). */
public final class zy {
    public static void q(int hash, Composer composer, int value, Function2 setter) {
        SharedHelpers.updateCompositeKeyHash(hash, composer, value, setter);
    }

    private zy() {
    }
}
