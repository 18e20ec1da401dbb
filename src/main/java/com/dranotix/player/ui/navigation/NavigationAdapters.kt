package com.dranotix.player.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Kotlin entry points for the decompiled Java composables of this package: the Compose compiler does not rewrite
// calls to Java methods, so these pass the composer, $changed = 0 (compare every argument) and no $default bits.

@Composable
fun AppBottomBar(navigator: AppNavigator, modifier: Modifier = Modifier) =
    AppBottomBarKt.AppBottomBar(navigator, modifier, currentComposer, 0, 0)

@Composable
fun rememberAppNavigator(backStack: TopLevelBackStack<AppNavKey>, isUnlocked: () -> Boolean): AppNavigator =
    AppNavigatorKt.rememberAppNavigator(backStack, isUnlocked, currentComposer, 0)
