package com.dranotix.player.ui.navigation

import kotlinx.serialization.Serializable

/** In-app player. Argument is a mediaId, never a file path. */
@Serializable
data class Player(val mediaId: Long) : AppNavKey(true)
