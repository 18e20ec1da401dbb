/*
 * Gives Java code the empty Modifier object, the usual start of a modifier chain, as a static
 * field.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class ModifierCompanion {
   public static final Modifier.Companion INSTANCE = Modifier.Companion;

   private ModifierCompanion() {
   }
}
