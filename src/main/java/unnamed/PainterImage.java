/*
 * A static call into foundation's Image for a painter, with the content description and the colour
 * filter fixed to null.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** foundation Image(painter, contentDescription, modifier, ...); R8 kept painter, modifier, alignment, contentScale and alpha. */
public final class PainterImage {
    /**
     * A null description marks the image as decorative for accessibility; changed and defaults are
     * Compose's masks for changed and default arguments, passed on unchanged.
     */
    public static void show(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, null, composer, changed, defaults);
    }

    private PainterImage() {
    }
}
