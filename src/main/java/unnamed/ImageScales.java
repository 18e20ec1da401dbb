/*
 * Holds Compose's Crop ContentScale as the static DEFAULT image scale.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale values. */
public final class ImageScales {
    public static final ContentScale DEFAULT = ContentScale.Companion.getCrop();

    private ImageScales() {
    }
}
