/*
 * Resolves string resources inside composition; stringResource and get are the same lookup under
 * two names.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource (plain and formatted). */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        // Format arguments fill the resource's placeholders in order, as with String.format.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String get(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    private StringResources() {
    }
}
