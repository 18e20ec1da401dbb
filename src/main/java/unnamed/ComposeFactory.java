package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

/** Composable lambdas remembered at their call site, and the vaults thumbnail image. */
public final class ComposeFactory {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** The image stored at [path] (a photo, or a video's thumbnail), scaled into the modifier's size. */
    public static void image(String path, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer,
            int changed, int defaults) {
        VaultPartsKt.VaultImage(path, contentDescription, modifier, contentScale, composer, 0);
    }

    private ComposeFactory() {
    }
}
