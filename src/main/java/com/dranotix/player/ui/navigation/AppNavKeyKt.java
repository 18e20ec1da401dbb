/*
 * Holds the fixed list of top-level tab keys, Home then Profile, as one shared read-only list.
 */
package com.dranotix.player.ui.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppNavKeyKt {
   private static final List<AppNavKey> TopLevelTabs = CollectionsKt.listOf(new AppNavKey[]{Home.INSTANCE, Profile.INSTANCE});

   public static final List<AppNavKey> getTopLevelTabs() {
      return TopLevelTabs;
   }
}
