/*
 * Holds RootViewModel's fully qualified class name as the string key for the BindsModule binding.
 */
package com.dranotix.player.ui.navigation;

public final class RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dranotix.player.ui.navigation.RootViewModel";
    static RootViewModel keepFieldType;
}
