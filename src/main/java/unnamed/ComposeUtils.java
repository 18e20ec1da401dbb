package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.ColorScheme;

/** Default checkbox colours for a colour scheme. */
public final class ComposeUtils {
    /** The checkbox colours MaterialTheme gives for this colour scheme (what CheckboxDefaults.colors() starts from). */
    public static CheckboxColors defaultCheckboxColors(ColorScheme scheme) {
        return CheckboxDefaults.INSTANCE.getDefaultCheckboxColors$material3(scheme);
    }

    private ComposeUtils() {
    }
}
