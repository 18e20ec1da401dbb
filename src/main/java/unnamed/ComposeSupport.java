package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The inlined layouts composite-key-hash write: remember the hash, then apply it to the node. */
public final class ComposeSupport {
    public static void applyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    private ComposeSupport() {
    }
}
