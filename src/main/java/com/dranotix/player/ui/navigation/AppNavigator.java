/*
 * Wraps a TopLevelBackStack of AppNavKey and decides where each request lands: a push, a tab
 * switch, or a reset to a single root. navigate calls isUnlocked only for keys that require
 * unlock. The splash, consent and unlock callbacks each reset the stack to one chosen root.
 */
package com.dranotix.player.ui.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AppNavigator {
   public static final int $stable = 8;
   private final TopLevelBackStack<AppNavKey> backStack;
   private final Function0 isUnlocked;

   public AppNavigator(TopLevelBackStack<AppNavKey> backStack, Function0 isUnlocked) {
      super();
      this.backStack = backStack;
      this.isUnlocked = isUnlocked;
   }

   public final List<AppNavKey> getBackStackList() {
      return this.backStack.getBackStack();
   }

   public final AppNavKey getCurrent() {
      AppNavKey key = (AppNavKey)CollectionsKt.lastOrNull(this.backStack.getBackStack());
      // An empty back stack reports Lock as the current key.
      return key == null ? Lock.INSTANCE : key;
   }

   public final AppNavKey getTopLevelKey() {
      return this.backStack.getTopLevelKey();
   }

   public final void goBack() {
      this.backStack.removeLast();
   }

   public final void lockNow() {
      this.backStack.resetTo(Lock.INSTANCE);
   }

   public final void navigate(AppNavKey key) {
      // Example: for a key that requires unlock while isUnlocked returns false, the stack is reset
      // to Lock instead of pushing the key. A key that does not require unlock never calls
      // isUnlocked.
      if (!key.getRequiresUnlock() || ((Boolean)this.isUnlocked.invoke()).booleanValue()) {
         if (this.backStack.isTopLevel(key)) {
            this.backStack.addTopLevel(key);
         } else {
            this.backStack.add(key);
         }
      } else {
         this.backStack.resetTo(Lock.INSTANCE);
      }

   }

   public final void onConsentDone(boolean needsPinSetup, boolean vipEligible) {
      // needsPinSetup takes precedence: (true, any) gives Lock, (false, false) gives VipGate, and
      // (false, true) gives Home.
      this.backStack.resetTo(needsPinSetup ? Lock.INSTANCE : !vipEligible ? VipGate.INSTANCE : Home.INSTANCE);
   }

   public final void onSplashDone(boolean consentAccepted, boolean needsPinSetup, boolean isUnlocked) {
      // Consent comes first. Then Lock is chosen only when a PIN is needed and the app is not yet
      // unlocked; otherwise Home.
      this.backStack.resetTo(!consentAccepted ? Consent.INSTANCE : needsPinSetup && !isUnlocked ? Lock.INSTANCE : Home.INSTANCE);
   }

   public final void onUnlocked() {
      this.backStack.resetTo(Home.INSTANCE);
   }

   public final void switchTab(AppNavKey key) {
      this.backStack.addTopLevel(key);
   }
}
