package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

/**
 * The consent page's constants: sp sizes (packed TextUnit), the close icon (ScreenContent case 4) and the Agree
 * button's label (ConsentParts.kt).
 */
public final class UiConstants {
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-1352011349, false, new ScreenContent(4));
    public static final Function3 buttonContent = ConsentPartsKt.getConsentAgreeButtonContent();

    public static long intSp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long doubleSp(double value) {
        return TextUnitKt.getSp(value);
    }

    private UiConstants() {
    }
}
