package com.dranotix.player.ui.navigation

/** Plain booleans the UI observes. */
data class RootState(
    val consentAgreed: Boolean = false,
    val pinSet: Boolean = false,
    val unlocked: Boolean = false,
    val splashShown: Boolean = false,
)
