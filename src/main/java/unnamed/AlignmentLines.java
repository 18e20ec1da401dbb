/*
 * Holds Compose's FirstBaseline alignment line in a static constant, read once when the class
 * loads.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** FirstBaseline. */
public final class AlignmentLines {
   public static final HorizontalAlignmentLine FIRST_BASELINE = AlignmentLineKt.getFirstBaseline();

   private AlignmentLines() {
   }
}
