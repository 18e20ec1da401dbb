/*
 * Runs one of many small composable bodies chosen by a fixed selector: icons such as back arrows,
 * close, more, support and backspace; text labels read from string resources; 48 dp drawable
 * images; or the app root and lock screen. Every body follows the same path. It casts the first
 * argument to the Composer and the second to the change flags. It asks the composer whether to
 * draw, then either emits its content or skips the group, and returns Unit. The selector is the
 * only state, so one instance always draws the same thing.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dranotix.player.R;
import com.dranotix.player.ui.navigation.AppRootKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import static unnamed.ComposeShims.padding;
import static unnamed.ComposeShims.size;

/**
 * One Function2 class serves many bodies, and the selector fixed at construction chooses the body.
 * Selectors 3 and up take a Composer and an Integer; passing other types throws ClassCastException.
 * Selectors 0 to 2 are foundation's alignment lambdas and a label fold, which no app code builds;
 * they are in src/left-out.
 */
public final class ScreenContent implements Function2 {
    /**
     * Values 3 to 28 pick their own case. Every other value, including negatives, runs the default
     * branch.
     */
    public final int selector;

    /**
     * The value is stored as given with no range check; any value outside 3 to 28 draws the
     * default body.
     */
    public ScreenContent(int i) {
        this.selector = i;
    }

    // Branches 3 and up are composable bodies: they draw when the composer says they must run and skip their group otherwise.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Modifier.Companion is the empty modifier; branches that size or pad their content start
        // from it, and branches passing null take the callee's default instead.
        Modifier modifier = Modifier.Companion;
        // Function2 must return an Object, so every branch returns this same Unit value.
        Unit unitValue = Unit.INSTANCE;
        switch (this.selector) {
            case 3:
                Composer composer = (Composer) p0;
                // The first argument is false only when the low two bits of the flags equal 2. For
                // example, p1 = 2 or 6 gives false, letting the composer skip, while p1 = 3 gives
                // true. The second argument is bit 0: 0 for 6, 1 for 3. A null p1 throws
                // NullPointerException on unboxing.
                if (composer.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // Back arrow with an explicit Colours.iconTint. The final 4 is bit 2, the slot
                    // where null is passed for the modifier.
                    Icon.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer), null, Colours.iconTint, (Composer) composer, 3072, 4);
                } else {
                    // Skipping the group keeps what this body emitted last time and moves the
                    // composer past it, so its group structure stays aligned when nothing is
                    // drawn.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer2 = (Composer) p0;
                if (composer2.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // Close icon forced to 24 dp with Colours.closeTint. The defaults mask is 0
                    // because all four leading arguments carry real values.
                    Icon.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.consent_close, (Composer) composer2), size(modifier, 24.0f), Colours.closeTint, (Composer) composer2, 3456, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer composer3 = (Composer) p0;
                if (composer3.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // 131070 is 2^17 − 2, so bits 1 to 16 are set and every slot after the text is
                    // left to its default; only the string is supplied.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_title, (Composer) composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer composer4 = (Composer) p0;
                if (composer4.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // Same arrow as case 3 but with mask 12 (4 + 8), covering the null modifier
                    // and 0L tint slots. Cases 11 and 23 draw this same icon.
                    Icon.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer4), null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer composer5 = (Composer) p0;
                if (composer5.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_contact_hint, (Composer) composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer6 = (Composer) p0;
                if (composer6.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_content_hint, (Composer) composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer composer7 = (Composer) p0;
                if (composer7.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_success_title, (Composer) composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer composer8 = (Composer) p0;
                if (composer8.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_success_message, (Composer) composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer9 = (Composer) p0;
                if (composer9.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    Icon.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer9), null, 0L, composer9, 0, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer10 = (Composer) p0;
                if (composer10.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // The icon is built once and cached
                    ImageVector moreVertIcon = MenuIcons.moreVertCache;
                    // The description is null, so accessibility services don't read this icon; the
                    // 48 in the changed mask goes with that constant argument.
                    Icon.Icon(moreVertIcon, null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer composer11 = (Composer) p0;
                if (composer11.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_open_with, (Composer) composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer composer12 = (Composer) p0;
                if (composer12.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_export, (Composer) composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                Composer composer13 = (Composer) p0;
                if (composer13.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_open_with_title, (Composer) composer13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                Composer composer14 = (Composer) p0;
                if (composer14.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_open_with_message, (Composer) composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                Composer composer15 = (Composer) p0;
                if (composer15.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // 65528 is 131070 − 2 − 4 − 65536. This clears the bits for the 12 dp padding,
                    // the Colours.noticeText colour and the bodySmall style, the three slots
                    // filled here that the plain text branches leave to defaults.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_text_truncated, (Composer) composer15), padding(modifier, 12.0f), Colours.noticeText, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer15, 0).getBodySmall(), composer15, 432, 0, 65528);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                Composer composer16 = (Composer) p0;
                if (composer16.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // The painter is fetched from the drawable resource during composition and
                    // shown in a 48 dp square. Cases 19 and 20 differ only in the drawable.
                    PainterImage.show(DrawableResources.painter(R.drawable.home_card_play, 0, (Composer) composer16), size(modifier, 48.0f), null, null, 0.0f, composer16, 432, 120);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                Composer composer17 = (Composer) p0;
                if (composer17.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    PainterImage.show(DrawableResources.painter(R.drawable.home_card_lock, 0, (Composer) composer17), size(modifier, 48.0f), null, null, 0.0f, composer17, 432, 120);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                Composer composer18 = (Composer) p0;
                if (composer18.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    PainterImage.show(DrawableResources.painter(R.drawable.home_card_doc, 0, (Composer) composer18), size(modifier, 48.0f), null, null, 0.0f, composer18, 432, 120);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                Composer composer19 = (Composer) p0;
                if (composer19.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // The icon is built once and cached
                    ImageVector supportAgentIcon = VectorIcons.supportAgentCache;
                    // Support icon with a resource description, fixed at 24 dp and tinted like
                    // case 3. Mask 0 because no slot is left to its default.
                    Icon.Icon(supportAgentIcon, StringResources_androidKt.stringResource(R.string.home_support, (Composer) composer19), size(modifier, 24.0f), Colours.iconTint, composer19, 3456, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                Composer composer20 = (Composer) p0;
                if (composer20.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.icon_switcher_title, (Composer) composer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                Composer composer21 = (Composer) p0;
                if (composer21.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    Icon.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer21), null, 0L, composer21, 0, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                Composer composer22 = (Composer) p0;
                if (composer22.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // Defaults mask 1 covers the first argument, the null passed for the app
                    // root's leading parameter.
                    AppRootKt.AppRoot(null, composer22, 0, 1);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer composer23 = (Composer) p0;
                if (composer23.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // The lock screen is drawn with false as its first argument and changed flags
                    // of 48.
                    LockScreenKt.LockScreen(false, composer23, 48);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer24 = (Composer) p0;
                if (composer24.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    Icon.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer24), size(modifier, 24.0f), Colours.iconTint, composer24, 3456, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer25 = (Composer) p0;
                if (composer25.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // The icon is built once and cached
                    ImageVector backspaceIcon = VectorIcons.backspaceCache;
                    // The description is a literal rather than a resource lookup, so it is the
                    // same in every locale.
                    Icon.Icon(backspaceIcon, "退格", null, Colours.iconTint, composer25, 3120, 4);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer26 = (Composer) p0;
                if (composer26.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    // Title of the PIN-clear confirmation; the default branch below draws its
                    // message.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.pin_clear_confirm_title, (Composer) composer26), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer27 = (Composer) p0;
                // Reached for selector 0, 1, 2, anything above 28 and every negative value, so
                // each of these draws the PIN-clear confirmation message.
                if (composer27.shouldExecute(((Integer) p1 & 3) != 2, (Integer) p1 & 1)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.pin_clear_confirm_message, (Composer) composer27), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
