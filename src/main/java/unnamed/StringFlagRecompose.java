/*
 * Re-runs ProfileComponents.UserIdRow with the text, flag and changed bits captured when this was
 * built; any kind but 3 throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart by kind: 3 = ProfileComponents.UserIdRow, run again with the same id and VIP flag, forced (changed | 1). */
public final class StringFlagRecompose implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final boolean flag;
    private final int changed;
    private final int kind;

    public StringFlagRecompose(String text, boolean flag, int changed, int kind) {
        this.text = text;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The flags argument is ignored; only the captured changed bits are used.
     */
    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (this.kind != 3) {
            throw new IllegalArgumentException("StringFlagRecompose kind " + this.kind);
        }
        // Bit 1 forces the row to recompose even with equal inputs; a captured changed of 6, for
        // instance, becomes 7 before updateChangedFlags adjusts it.
        ProfileComponents.UserIdRow(this.text, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
