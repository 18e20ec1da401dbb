package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value rememberedValue() gives for a slot that holds nothing yet. */
public final class ComposerConstants {
   public static final Object EMPTY = Composer.Companion.getEmpty();

   public static final Object empty = Composer.Companion.getEmpty();

   private ComposerConstants() {
   }
}
