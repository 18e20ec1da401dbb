package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource (plain and formatted) under its R8 names. */
public final class j84 {
    public static String N(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String O(int id, Object[] formatArgs, Composer composer) {
        return StringResources.formattedStringResource(id, formatArgs, composer);
    }

    private j84() {
    }
}
