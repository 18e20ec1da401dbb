/*
 * Rebuilds a composable VIP badge when Compose invalidates its scope: the runtime calls invoke
 * with a composer, and the flag and changed bits captured at construction feed a new VipBadge
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ProfileComponents.VipBadge's restart: runs it again with the same flag, forced (changed | 1). */
public final class VipBadgeRecompose implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final boolean isVip;

    public VipBadgeRecompose(int changed, boolean isVip) {
        this.changed = changed;
        this.isVip = isVip;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags argument the runtime passes is not read; only the captured changed value is
        // used.
        ProfileComponents.VipBadge(this.isVip, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
