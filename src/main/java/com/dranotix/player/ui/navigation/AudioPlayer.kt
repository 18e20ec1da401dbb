package com.dranotix.player.ui.navigation

import kotlinx.serialization.Serializable

/** Navigation key for the audio player: the audio items of a folder, starting at a given media item. */
@Serializable
data class AudioPlayer(val folderId: Long, val initialMediaId: Long) : AppNavKey(true)
