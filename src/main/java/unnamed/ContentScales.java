/*
 * Holds ContentScale.Crop and ContentScale.FillBounds in static fields, each under two names, read
 * once when the class loads.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Crop / FillBounds. */
public final class ContentScales {
   public static final ContentScale CROP = ContentScale.Companion.getCrop();
   public static final ContentScale FILL_BOUNDS = ContentScale.Companion.getFillBounds();

   public static final ContentScale crop = ContentScale.Companion.getCrop();
   public static final ContentScale fillBounds = ContentScale.Companion.getFillBounds();

   private ContentScales() {
   }
}
