package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** material3 Surface(modifier, color) { content } (the decompiled name says scaffold; the call is a Surface). */
public final class ScaffoldSupport {
   public static void scaffold(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Function2 content,
         Composer composer, int changed, int defaults) {
      ComposeShims.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, composer, changed, defaults);
   }

   private ScaffoldSupport() {
   }
}
