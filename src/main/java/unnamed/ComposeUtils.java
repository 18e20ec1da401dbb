package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.ColorScheme;

/** updateChangedFlags, and TopAppBarDefaults.topAppBarColors with the four colours R8 kept. */
public final class ComposeUtils {
    public static int M(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static TopAppBarColors J(long containerColor, long navigationIconContentColor, long titleContentColor,
            long actionIconContentColor, Composer composer, int changed) {
        return ComposeShims.topAppBarColors(containerColor, navigationIconContentColor, titleContentColor,
                actionIconContentColor, composer, 0);
    }

    /** The checkbox colours MaterialTheme gives for this colour scheme (what CheckboxDefaults.colors() starts from). */
    public static CheckboxColors defaultCheckboxColors(ColorScheme scheme) {
        return CheckboxDefaults.INSTANCE.getDefaultCheckboxColors$material3(scheme);
    }

    private ComposeUtils() {
    }
}
