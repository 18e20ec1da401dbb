package com.dranotix.player.ui.navigation

import kotlinx.serialization.Serializable

/** 保险柜内某目录下的条目列表页。 */
@Serializable
data class VaultItemList(val folderId: Long) : AppNavKey(true)
