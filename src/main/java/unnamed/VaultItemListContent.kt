package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.VaultItemList

/** The items of one vault folder: the decompiled UiHelpersKt.VaultItemScreen (its view model comes from Hilt for [key]). */
@Composable
fun VaultItemListContent(navigator: AppNavigator, key: VaultItemList) {
    UiHelpersKt.VaultItemScreen(navigator, key, currentComposer, 0)
}
