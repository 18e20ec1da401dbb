package unnamed;

import com.dranotix.player.ui.vault.VaultItemListViewModel;
import com.dranotix.player.ui.navigation.VaultItemList;

import dagger.assisted.AssistedFactory;

/** Hilt's assisted factory for VaultItemListViewModel: the screen's navigation key is the assisted argument. */
@AssistedFactory
public interface VaultItemListFactory {
    VaultItemListViewModel create(VaultItemList key);
}
