/*
 * Keeps one AppNavigator per composition position and rebuilds it only when the back stack
 * argument changes.
 */
package com.dranotix.player.ui.navigation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class AppNavigatorKt {
   public static final AppNavigator rememberAppNavigator(TopLevelBackStack<AppNavKey> backStack, Function0 isUnlocked, Composer $composer, int $changed) {
      Composer composerImpl = $composer;
      boolean invalid$iv = composerImpl.changed(backStack);
      Object it$iv = composerImpl.rememberedValue();
      // A new isUnlocked on its own does not rebuild the navigator, which keeps the function it
      // was first created with.
      if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
         it$iv = new AppNavigator(backStack, isUnlocked);
         composerImpl.updateRememberedValue(it$iv);
      }

      return (AppNavigator)it$iv;
   }
}
