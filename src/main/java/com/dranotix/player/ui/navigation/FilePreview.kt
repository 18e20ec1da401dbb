package com.dranotix.player.ui.navigation

import kotlinx.serialization.Serializable

/** Navigation key for the preview of a vault file. Argument is a mediaId, never a file path. */
@Serializable
data class FilePreview(val mediaId: Long) : AppNavKey(true)
