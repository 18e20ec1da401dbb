/*
 * Exposes Compose's LocalContext to Java under three names. All three fields hold the same
 * composition local, so reading or providing any one of them acts on LocalContext itself.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** LocalContext. */
public final class AndroidLocals {
   public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

   public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();

   public static final ProvidableCompositionLocal<Context> CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

   /**
    * There are no instances; the class only holds the shared fields.
    */
   private AndroidLocals() {
   }
}
