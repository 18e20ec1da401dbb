/*
 * The restart lambda Compose keeps for one MemberCard call: it stores that call's arguments and
 * change mask so the scope can run just that card again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ProfileComponents.MemberCard's restart: runs it again with the same arguments, forced (changed | 1). */
public final class MemberCardRecompose implements Function2<Composer, Integer, Unit> {
    private final boolean isMember;
    private final Long expireTime;
    private final Function0<Unit> onClick;
    private final int changed;

    public MemberCardRecompose(boolean isMember, Long expireTime, Function0<Unit> onClick, int changed) {
        this.isMember = isMember;
        this.expireTime = expireTime;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The flags Compose passes in are not used; the saved mask, with its lowest bit set, goes
     * through updateChangedFlags and is passed on, and the result is always Unit.
     */
    @Override
    public Unit invoke(Composer composer, Integer flags) {
        ProfileComponents.MemberCard(this.isMember, this.expireTime, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
