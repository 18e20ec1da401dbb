/*
 * Supplies the two bottom-bar tab icons as composable lambdas that are created once and shared.
 * The static initializer builds each lambda from a TabIconLambda, and a getter on INSTANCE exposes
 * it. The public static forwarding methods call the private content methods. Those methods draw a
 * size-24 image whose drawable depends on the selected flag.
 */
package com.dranotix.player.ui.navigation;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.dranotix.player.R;
import kotlin.Unit;
import unnamed.TabIconLambda;

public final class ComposableSingletons$AppBottomBarKt {
    public static final ComposableSingletons$AppBottomBarKt INSTANCE = new ComposableSingletons$AppBottomBarKt();
    private static ComposableLambda homeTabIconLambda;
    private static ComposableLambda mineTabIconLambda;

    static {
        // Building the lambdas here means every composition that reads the getters gets the same
        // lambda objects rather than new ones on each call.
        homeTabIconLambda = ComposableLambdaKt.composableLambdaInstance(-2089831895, false, new TabIconLambda(0));
        mineTabIconLambda = ComposableLambdaKt.composableLambdaInstance(1924128338, false, new TabIconLambda(1));
    }

    /**
     * Skips redrawing when it can. If the caller's bits under mask 6 do not already say whether
     * selected changed, the composer is asked, and 4 (changed) or 2 (unchanged) is merged into the
     * dirty flags. shouldExecute then either runs the body or calls skipToGroupEnd to keep the
     * earlier output. Example: selected true draws home_tab_home, and false draws
     * home_tab_home_unselected.
     */
    private static final Unit homeTabIconContent(boolean z, Composer composer, int i) {
        int $dirty = i;
        // Record whether the selected flag changed since the last composition.
        if ((i & 6) == 0) {
            $dirty |= composer.changed(z) ? 4 : 2;
        }
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            ImageKt.Image(PainterResources_androidKt.painterResource(z ? R.drawable.home_tab_home : R.drawable.home_tab_home_unselected, composerImpl, 0), null,
                    unnamed.ComposeShims.size(Modifier.Companion, 24.0f), null, null, 0.0f, null, composerImpl, 432, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit homeTabIcon$lambda$0$homeTabIcon(boolean selected, Composer $composer, int $changed) {
        return homeTabIconContent(selected, $composer, $changed);
    }

    /**
     * Uses the same skip logic as the home icon, choosing home_tab_mine when selected and
     * home_tab_mine_unselected otherwise.
     */
    private static final Unit mineTabIconContent(boolean z, Composer composer, int i) {
        int $dirty = i;
        // Record whether the selected flag changed since the last composition.
        if ((i & 6) == 0) {
            $dirty |= composer.changed(z) ? 4 : 2;
        }
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            ImageKt.Image(PainterResources_androidKt.painterResource(z ? R.drawable.home_tab_mine : R.drawable.home_tab_mine_unselected, composerImpl, 0), null,
                    unnamed.ComposeShims.size(Modifier.Companion, 24.0f), null, null, 0.0f, null, composerImpl, 432, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit mineTabIcon$lambda$1$mineTabIcon(boolean selected, Composer $composer, int $changed) {
        return mineTabIconContent(selected, $composer, $changed);
    }

    public final ComposableLambda getHomeTabIconLambda() {
        return homeTabIconLambda;
    }

    public final ComposableLambda getMineTabIconLambda() {
        return mineTabIconLambda;
    }
}
