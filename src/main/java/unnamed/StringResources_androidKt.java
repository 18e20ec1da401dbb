package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource(id) as the decompiled bodies call it (without the changed flags). */
public final class StringResources_androidKt {
    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    private StringResources_androidKt() {
    }
}
