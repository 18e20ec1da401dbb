package com.dranotix.player.ui.navigation;

import unnamed.ComposerImpl;
import unnamed.Function0;
import unnamed.ComposerDefaults;
import unnamed.Composer;

public final class AppNavigatorKt {
   public static final AppNavigator rememberAppNavigator(TopLevelBackStack<AppNavKey> backStack, Function0 isUnlocked, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      // Only backStack invalidates the remembered navigator; a new isUnlocked with the same
      // backStack keeps the old one, so isUnlocked must read the current state when invoked rather
      // than capture it.
      boolean invalid$iv = composerImpl.changed(backStack);
      Object it$iv = composerImpl.rememberedValue();
      if (invalid$iv || it$iv == ComposerDefaults.empty) {
         it$iv = new AppNavigator(backStack, isUnlocked);
         composerImpl.updateRememberedValue(it$iv);
      }

      return (AppNavigator)it$iv;
   }
}
