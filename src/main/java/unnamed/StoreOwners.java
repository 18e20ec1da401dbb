/*
 * Reads the view model store owner provided to the current composition, for Java callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current. */
public final class StoreOwners {
    public static ViewModelStoreOwner current(Composer composer) {
        // May be null where no owner is provided.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }

    private StoreOwners() {
    }
}
