package unnamed;

import android.content.Context;

import com.dranotix.player.data.remote.api.PayOption;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.AppRootKt;
import com.dranotix.player.ui.navigation.RootViewModel;
import com.dranotix.player.ui.navigation.TopLevelBackStack;
import com.dranotix.player.ui.navigation.VaultItemList;
import com.dranotix.player.ui.vault.VaultFolderListViewModel;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import java.util.ArrayList;

/**
 * One Function3 serves four composable bodies chosen by switchId: 0 is the nav host, 1 the payment
 * option column, 2 the folder action button, and any other value the vault item list. What each
 * field holds depends on switchId, and the five-argument constructor always selects 3.
 */
/**
 * Here: case 0 of this lambda class, the navigation host body (AppRootKt.appNavHost with the back stack,
 * navigator and root view model). It duplicates what AppRoot.kt already does with NavDisplay, and the
 * AppRootKt.appNavHost it calls does not exist, so it is not built (src/main/java/unnamed/VaultScreenLambda.java
 * keeps cases 1, 2 and the default: the pay-option sheet body, the folder list's action button, the vault item list).
 */
public final class VaultScreenLambda implements Function3 {
    public final Object context;
    public final int switchId;
    public final Object list;
    public final Object navigator;
    public final Object state;
    public final Object viewModel;

    public VaultScreenLambda(MutableState3 mutableState3, VaultItemListViewModel vaultItemListViewModel, AppNavigator appNavigator, Context context, VaultItemList vaultItemList) {
        this.switchId = 3;
        this.state = mutableState3;
        this.viewModel = vaultItemListViewModel;
        this.navigator = appNavigator;
        this.context = context;
        this.list = vaultItemList;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0:
                // The captured values and the three call arguments are forwarded, with the last
                // argument unboxed to an int.
                return AppRootKt.appNavHost((TopLevelBackStack) this.state, (AppNavigator) this.navigator, (RootViewModel) this.viewModel, (Flow2) this.context, (Flow2) this.list, (ContentPadding) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
        return null;
    }
}
