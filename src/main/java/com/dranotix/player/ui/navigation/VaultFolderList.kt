/*
 * Serializable navigation key for a folder list, parameterized by VaultType.
 */
package com.dranotix.player.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VaultFolderList(val type: VaultType) : AppNavKey(true)
