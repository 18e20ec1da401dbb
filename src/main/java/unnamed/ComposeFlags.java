/*
 * Passes a restart lambda's $changed value through the runtime's updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** RecomposeScopeImplKt.updateChangedFlags, for restart lambdas. */
public final class ComposeFlags {
   public static int update(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   private ComposeFlags() {
   }
}
