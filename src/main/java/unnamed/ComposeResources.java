/*
 * Reads string resources during composition for Java callers, either plain or filled with format
 * arguments, passing the composer on each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource (plain and formatted) under the profile's name. */
public final class ComposeResources {
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * formatArgs fill the resource's placeholders in order; with one argument, "%1$s" becomes that
     * argument's text.
     */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    private ComposeResources() {
    }
}
