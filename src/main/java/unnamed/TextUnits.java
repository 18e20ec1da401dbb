package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.unit.TextUnitKt;

/** Int.sp, as a TextUnit's packed long. */
public final class TextUnits {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The pay sheet's checked radio icon (Icons.Filled.RadioButtonChecked), built once. */
    public static ImageVector radioCheckedIcon;

    private TextUnits() {
    }
}
