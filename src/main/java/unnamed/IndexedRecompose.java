/*
 * A restart callback for the composer that runs a composable again with the arguments it captured.
 * The kind picks the target composable, and only 19 is accepted. The flags argument passed to
 * invoke is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart by kind: 19 = ProfileComponents.ProfileContent, run again with the same navigator and the view model it
 * resolved, forced (changed | 1).
 */
public final class IndexedRecompose implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedRecompose(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Any other kind throws IllegalArgumentException, rather than casting the captured
        // arguments for the wrong composable.
        if (this.kind != 19) {
            throw new IllegalArgumentException("IndexedRecompose kind " + this.kind);
        }
        // Bit 1 is ORed into the stored changed value to force the call, and updateChangedFlags
        // adjusts that value before it is passed on.
        ProfileComponents.ProfileContent((AppNavigator) this.first, (ProfileViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
