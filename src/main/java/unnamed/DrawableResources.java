/*
 * painter loads a drawable resource as a Painter through painterResource, reordering its arguments
 * into id, composer, changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource(id). */
public final class DrawableResources {
    public static Painter painter(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    private DrawableResources() {
    }
}
