package unnamed;

import com.dranotix.player.ui.vault.VaultFolderListViewModel;
import com.dranotix.player.ui.navigation.VaultFolderList;

import dagger.assisted.AssistedFactory;

/** Hilt's assisted factory for VaultFolderListViewModel: the screen's navigation key is the assisted argument. */
@AssistedFactory
public interface VaultFolderListFactory {
    VaultFolderListViewModel create(VaultFolderList key);
}
