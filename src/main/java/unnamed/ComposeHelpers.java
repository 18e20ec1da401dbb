package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

/** sp sizes and LaunchedEffect. */
public final class ComposeHelpers {
   public static long sp(int value) {
      return TextUnitKt.getSp(value);
   }

   /** LaunchedEffect(key, block): restarts block whenever key changes. */
   public static void launchedEffect(Composer composer, Function2 block, Object key) {
      EffectsKt.LaunchedEffect(key, block, composer, 0);
   }

   /** RectangleShape. */
   public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    /**
     * material3 AlertDialog with the arguments R8 kept (the icon and the tonal elevation are always the defaults): a null
     * modifier, shape or properties and a 0 colour take the dialog's defaults.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, DialogProperties properties, Composer composer, int changed, int defaults) {
        ComposeShims.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, 0, 0);
    }

   private ComposeHelpers() {
   }
}
