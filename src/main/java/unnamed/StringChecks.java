/*
 * True when the text is empty or holds only whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

/** isBlank. */
public final class StringChecks {
   public static boolean isBlank(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   private StringChecks() {
   }
}
