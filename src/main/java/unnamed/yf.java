package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 TopAppBar under its R8 name; R8 dropped scrollBehavior (always the default). */
public final class yf {
    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        ComposeShims.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null, composer,
                changed, defaults | 0x80);
    }

    private yf() {
    }
}
