package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set on the node being built (the value class's set-impl, through ComposeShims). */
public final class Updater {
   public static void set(Composer composer, Function2 setter, Object value) {
      ComposeShims.set(composer, setter, value);
   }

   private Updater() {
   }
}
