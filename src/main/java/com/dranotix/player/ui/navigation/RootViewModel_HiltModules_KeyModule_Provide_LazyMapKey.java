/*
 * Holds RootViewModel's fully qualified class name as the string key for the KeyModule key-set
 * entry.
 */
package com.dranotix.player.ui.navigation;

public final class RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dranotix.player.ui.navigation.RootViewModel";
    static RootViewModel keepFieldType;
}
