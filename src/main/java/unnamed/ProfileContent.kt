package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dranotix.player.ui.navigation.AppNavigator

/**
 * The profile tab (AppRoot's entry<Profile>): the Java ProfileComponents.ProfileContent, called with the composer and
 * $changed = 0; it resolves its ProfileViewModel from the current ViewModelStoreOwner (Hilt's factory).
 */
@Composable
fun ProfileContent(navigator: AppNavigator) = ProfileComponents.ProfileContent(navigator, null, currentComposer, 0)
