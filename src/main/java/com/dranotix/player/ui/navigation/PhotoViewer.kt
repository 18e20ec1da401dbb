package com.dranotix.player.ui.navigation

import kotlinx.serialization.Serializable

/** Navigation key for the photo viewer, opened at a given media item of a folder. */
@Serializable
data class PhotoViewer(val folderId: Long, val initialMediaId: Long) : AppNavKey(true)
