package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The weight of emphasised text (user id, VIP badge, member card title). */
public final class FontWeightSpec {
    public static final FontWeight emphasis = FontWeight.Companion.getSemiBold();

    private FontWeightSpec() {
    }
}
