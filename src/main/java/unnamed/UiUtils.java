/*
 * Static wrappers for Color from an ARGB long and for rememberLauncherForActivityResult.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function1;

/** Color(argb) and rememberLauncherForActivityResult. */
public final class UiUtils {
    public static long color(long argb) {
        // argb is read as 0xAARRGGBB. For example, 0xFF1F2329L is opaque, with red 0x1F, green
        // 0x23 and blue 0x29.
        return ColorKt.Color(argb);
    }

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        // The caller's changed argument is not forwarded; 0 is passed, so Compose compares
        // contract and onResult itself on each recomposition.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    private UiUtils() {
    }
}
