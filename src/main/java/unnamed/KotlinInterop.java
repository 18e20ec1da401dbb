/*
 * Exposes two Kotlin helpers to Java. composableLambda remembers a tracked composable lambda under
 * a fixed key in the given composer. until builds a half-open IntRange, so until(0, 3) holds 0, 1
 * and 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** rememberComposableLambda and until. */
public final class KotlinInterop {
   public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
   }

   public static IntRange until(int start, int end) {
      return RangesKt.until(start, end);
   }

   private KotlinInterop() {
   }
}
