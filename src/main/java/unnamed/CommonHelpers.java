package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The node's composite key hash, as the inlined layouts write it: remembered, then applied to the node. */
public final class CommonHelpers {
    public static void applyCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(hash, setter);
    }

    private CommonHelpers() {
    }
}
