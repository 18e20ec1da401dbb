package com.dranotix.player.ui.navigation;

import androidx.compose.foundation.layout.c;

import unnamed.Composer;
import unnamed.ComposableFunction;
import unnamed.ComposerImpl;
import unnamed.Drawables;
import unnamed.Icon;
import unnamed.LambdaBlock;
import unnamed.ModifierCompanion;
import unnamed.TabIconLambda;
import unnamed.Unit;
import unnamed.ZipCommentReader;

/**
 * Holds the bottom-bar tab icon lambdas as shared instances, built once when the class loads.
 */
public final class ComposableSingletons$AppBottomBarKt {
    public static final ComposableSingletons$AppBottomBarKt INSTANCE = new ComposableSingletons$AppBottomBarKt();
    private static ComposableFunction homeTabIconLambda;
    private static ComposableFunction mineTabIconLambda;

    static {
        // Built once here, so every composition reuses the same lambda object instead of
        // allocating a new one.
        homeTabIconLambda = new LambdaBlock(-2089831895, new TabIconLambda(0), false);
        mineTabIconLambda = new LambdaBlock(1924128338, new TabIconLambda(1), false);
    }

    /**
     * Draws the home tab icon, choosing the selected or unselected drawable from z. The change
     * check runs only when both bits of mask 6 in i are clear; it then records 4 for a changed
     * flag and 2 for an unchanged one.
     */
    private static final Unit homeTabIconContent(boolean z, Composer composer, int i) {
        int $dirty = i;
        // Record whether the selected flag changed since the last composition.
        if ((i & 6) == 0) {
            $dirty |= ((ComposerImpl) composer).changed(z) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // ($dirty & 19) != 18 is false only for flag unchanged (2) plus bit 16 set and bit 1
        // clear, e.g. $dirty 18 or 22.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Icon.render(ZipCommentReader.painterResource(z ? Drawables.home_tab_home : Drawables.home_tab_home_unselected, 0, composerImpl),
                    c.i(ModifierCompanion.INSTANCE, 24.0f), null, null, 0.0f, composerImpl, 432, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit homeTabIcon$lambda$0$homeTabIcon(boolean selected, Composer $composer, int $changed) {
        return homeTabIconContent(selected, $composer, $changed);
    }

    /**
     * Same pattern as homeTabIconContent, using the mine tab drawables.
     */
    private static final Unit mineTabIconContent(boolean z, Composer composer, int i) {
        int $dirty = i;
        // Record whether the selected flag changed since the last composition.
        if ((i & 6) == 0) {
            $dirty |= ((ComposerImpl) composer).changed(z) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Icon.render(ZipCommentReader.painterResource(z ? Drawables.home_tab_mine : Drawables.home_tab_mine_unselected, 0, composerImpl),
                    c.i(ModifierCompanion.INSTANCE, 24.0f), null, null, 0.0f, composerImpl, 432, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit mineTabIcon$lambda$1$mineTabIcon(boolean selected, Composer $composer, int $changed) {
        return mineTabIconContent(selected, $composer, $changed);
    }

    public final ComposableFunction getHomeTabIconLambda() {
        return homeTabIconLambda;
    }

    public final ComposableFunction getMineTabIconLambda() {
        return mineTabIconLambda;
    }
}
