/*
 * Obtains a ViewModel for a given store owner through lifecycle-viewmodel-compose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** lifecycle-viewmodel-compose viewModel(modelClass, owner, key, factory, extras). */
public final class UiCache {
    public static ViewModel createViewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, Composer composer) {
        // A null key makes the provider use its default key for modelClass, so repeated calls on
        // one owner return the stored instance. Passing 0 and 0 means no changed bits and no
        // defaulted parameters.
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    private UiCache() {
    }
}
