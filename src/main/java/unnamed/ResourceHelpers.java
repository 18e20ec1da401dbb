package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** String resources and the Hilt view-model factory, as the decompiled bodies call them. */
public final class ResourceHelpers {
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** hiltViewModel()'s factory for [owner] (null where the owner has no default factory, e.g. outside a Hilt activity). */
    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    private ResourceHelpers() {
    }
}
