package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dranotix.player.ui.navigation.AppNavigator

/**
 * The VIP purchase page (Vip) and the VIP gate (VipGate, [locked]): the decompiled VipUiHelpersKt.VipScreen, whose
 * second parameter means "show the close icon". The gate shows none, so there is no way around it; it gives way only
 * when the server's member data says VIP (AppRoot re-keys its back stack on EntitlementManager.vipState).
 * The view model is the screen's own (bit 2 of $default: resolved from the ViewModelStoreOwner).
 */
@Composable
fun VipScreen(navigator: AppNavigator, locked: Boolean = false) =
    VipUiHelpersKt.VipScreen(navigator, !locked, null, currentComposer, 0, 0b100)
