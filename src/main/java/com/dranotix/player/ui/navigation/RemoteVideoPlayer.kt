package com.dranotix.player.ui.navigation

import kotlinx.serialization.Serializable

/** Navigation key for playing a video from a remote URL under the given title. */
@Serializable
data class RemoteVideoPlayer(val videoUrl: String, val title: String) : AppNavKey(true)
