/*
 * Holds row and column arrangements and writes a value into the node being built; set and
 * updateNode do the same write through ComposeShims.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set on the node being built, and the row arrangements the VIP page names. */
public final class StreamUtils {
   public static final Arrangement.Horizontal START_ARRANGEMENT = Arrangement.INSTANCE.getStart();
   /**
    * The same Center arrangement as CENTER, but typed for rows only.
    */
   public static final Arrangement.Horizontal FOOTER_ARRANGEMENT = Arrangement.INSTANCE.getCenter();

   public static void set(Composer composer, Function2 setter, Object value) {
      ComposeShims.set(composer, setter, value);
   }

   private StreamUtils() {
   }

    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();

    /**
     * Top places children from the column's top edge.
     */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    public static void updateNode(Composer composer, Function2 setter, Object value) {
        ComposeShims.set(composer, setter, value);
    }

    /**
     * The same Start arrangement as START_ARRANGEMENT, kept under a second name.
     */
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
}
