package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 ModalBottomSheet and its state. */
public final class BottomSheets {
    /** rememberModalBottomSheetState(skipPartiallyExpanded = true): the sheet opens fully. */
    public static SheetState rememberState(int changed, int defaults, Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, tonalElevation, shape, containerColor, contentColor, scrimColor,
     * dragHandle, insets, properties, content); the drag handle, insets and properties are the sheet's defaults.
     */
    public static void sheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float tonalElevation, Shape shape,
            long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Object contentWindowInsets, Object properties,
            Function3 content, Composer composer, int changed) {
        ComposeShims.ModalBottomSheet(onDismissRequest, modifier, sheetState, tonalElevation, shape, containerColor, contentColor,
                scrimColor, content, composer, 0);
    }

    private BottomSheets() {
    }
}
