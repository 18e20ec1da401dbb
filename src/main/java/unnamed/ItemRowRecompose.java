/*
 * Captures one ProfileItemRow call's icon and text resource ids, click handler and changed flags,
 * so the composer can replay that row when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ProfileComponents.ProfileItemRow's restart: runs it again with the same arguments, forced (changed | 1). */
public final class ItemRowRecompose implements Function2<Composer, Integer, Unit> {
    private final int iconRes;
    private final int textRes;
    private final Function0<Unit> onClick;
    private final int changed;

    public ItemRowRecompose(int iconRes, int textRes, Function0<Unit> onClick, int changed) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The incoming flags are ignored. The stored changed value, with bit 1 set and passed
        // through updateChangedFlags, is used instead.
        ProfileComponents.ProfileItemRow(this.iconRes, this.textRes, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
