/*
 * Compose UI for a file vault screen and a payment chooser, written directly against the Composer
 * API. Every function opens a restart group, folds per-argument change flags into a dirty bitmask,
 * and then either emits its content or skips to the end of the group. VaultItemScreen is the entry
 * point: it obtains a VaultItemListViewModel, collects its state flow into a scaffold, and then
 * shows at most one rename dialog, one move dialog and one operation dialog, chosen from that
 * state. PayOptionList keeps the selected option id in remembered state, and PayOptionItem draws
 * one option row with PaymentMethodIcon and a cached radio icon. Callbacks live in the composer's
 * remembered slots, so the order of rememberedValue calls inside each function must stay the same
 * from one composition to the next.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidComposeView;

import com.dranotix.player.data.remote.api.PayOption;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.VaultItemList;
import com.dranotix.player.ui.vault.VaultItemListViewModel;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

import static unnamed.ComposeShims.*;

/**
 * Only static members are declared here, so the class is used as a namespace and is not
 * instantiated.
 */
public abstract class UiHelpersKt {

    /**
     * Scales a byte count by 1024 per step and prints one decimal with the unit, for example 1536
     * gives "1.5 KB" and 5,242,880 gives "5.0 MB".
     */
    public static final String formatFileSize(long size) {
        // Anything below 1024 prints as whole bytes with no decimal, and that includes zero and
        // negative counts such as -5 giving "-5 B".
        if (size < 1024) return size + " B";
        List units = ListFactory.listOf(new String[]{"KB", "MB", "GB", "TB"});
        double formattedSize = size / 1024.0;
        int unitIndex = 0;
        // The index cap stops the loop at the last unit, so very large values stay in TB rather
        // than running past the list. For example, 1024^5 bytes is divided four times and prints
        // "1024.0 TB".
        while (formattedSize >= 1024 && unitIndex < units.size() - 1) {
            formattedSize /= 1024.0;
            unitIndex++;
        }
        // String.format with no locale argument uses the default locale, so the decimal separator
        // may be a comma on some devices.
        return String.format("%.1f %s", formattedSize, units.get(unitIndex));
    }

    /**
     * Alert dialog that builds its confirm slot from onConfirm and its dismiss slot from
     * onDismiss, with the confirmDialog title and text. VaultItemScreen shows it for a
     * FailureState operation.
     */
    public static final void ContentSwitcher(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1481472373);
        // Each argument owns a 3-bit slot in dirty. Slot 0 starts at bit 1 (4 means changed, 2
        // means the same) and slot 1 starts at bit 4 (32 or 16). changedInstance compares by
        // identity, so a new lambda object counts as changed even if it behaves the same.
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16);

        // With both callbacks the same, dirty holds 2|16 = 18 and bit 0 is clear, so the masked
        // value equals 18 and the runtime may skip. If onConfirm is a new instance, slot 1 holds
        // 32, which the mask 0x13 drops, so the result is 2 ≠ 18 and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long surface = AppColors.surface;
            long onSurface = AppColors.onSurface;
            // dirty & 0xe copies onDismiss's change bits into alertDialog's first slot, because
            // onDismiss is its first parameter as well. Surface is the container color and
            // onSurface is used for both title and text.
            ComposeHelpers.alertDialog(onDismiss,
                    ComposeFactory.composableLambda(1717497667, new DialogButtonContent(8, onConfirm), composerImpl), null,
                    ComposeFactory.composableLambda(1132726017, new DialogButtonContent(9, onDismiss), composerImpl),
                    DialogContents.confirmDialogTitle, DialogContents.confirmDialogText, null, surface, 0L, onSurface, onSurface,
                    null, composerImpl, dirty & 0xe | 0x61b0c30, 12948);
        } else {
            // Skipping leaves the existing nodes and remembered slots of this group untouched.
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when the group read no state that can invalidate it, and
        // then no restart block is needed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original arguments and changed flags so the runtime can
            // recompose this dialog alone.
            scope.updateScope(new DialogRestart(onDismiss, onConfirm, changed, 1));
        }
    }

    /**
     * Same dialog shape as ContentSwitcher, with different group keys and the resultDialog title
     * and text. VaultItemScreen shows it for a SuccessState operation, with the export request as
     * onConfirm.
     */
    public static final void ContentSwitcherAlt(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1749349086);
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16);

        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long surface = AppColors.surface;
            long onSurface = AppColors.onSurface;
            ComposeHelpers.alertDialog(onDismiss,
                    ComposeFactory.composableLambda(-225668314, new DialogButtonContent(6, onConfirm), composerImpl), null,
                    ComposeFactory.composableLambda(-660173912, new DialogButtonContent(7, onDismiss), composerImpl),
                    DialogContents.resultDialogTitle, DialogContents.resultDialogText, null, surface, 0L, onSurface, onSurface,
                    null, composerImpl, dirty & 0xe | 0x61b0c30, 12948);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestart(onDismiss, onConfirm, changed, 0));
        }
    }

    /**
     * Draws a 32dp filled circle whose color and single-character label depend on the payment
     * channel, and uses a muted "?" when the channel is null.
     */
    public static final void PaymentMethodIcon(PayType channel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1396056775);
        // The channel is tracked through its ordinal, with null mapped to -1, so two channels with
        // the same ordinal compare as unchanged.
        int dirty = (composerImpl.changed(channel == null ? -1 : channel.ordinal()) ? 4 : 2) | changed;

        // With only one tracked slot the mask is 3: skipping needs slot 0 to read 2 (unchanged)
        // and bit 0 to be clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int index;
            if (channel == null) {
                index = -1;
            } else {
                // The switch map turns the enum ordinal into a small case index. In what follows,
                // cases 1 and 2 share one color and glyph, and cases 3 and 4 share another.
                index = PayChannelMappings.$SwitchMap$unnamed$PayChannel[channel.ordinal()];
            }

            Pair pair;
            // Index -1 only arises from a null channel and selects the muted placeholder. Any
            // index outside 1..4 falls through to the unreachable handler.
            if (index != -1) {
                if (index != 1 && index != 2) {
                    if (index != 3 && index != 4) {
                        ErrorLogger.unreachable();
                        return;
                    }
                    pair = new Pair(new ColorOps(UiUtils.color(0xFF07C160L)), "微");
                } else {
                    pair = new Pair(new ColorOps(UiUtils.color(0xFF1677FFL)), "支");
                }
            } else {
                pair = new Pair(new ColorOps(AppColors.muted), "?");
            }

            // The Pair only carries the chosen color and label out of the branches. ColorOps wraps
            // a packed long color, and value unwraps it.
            long color = ((ColorOps) pair.getFirst()).value;
            String label = (String) pair.getSecond();

            // The order of modifiers matters: size is set first, the circle clip then bounds the
            // background, so the fill is round and not square.
            Modifier modifier = background(GraphicsHelpers.clip(size(EmptyModifier.INSTANCE, 32.0f), ClipShapes.CIRCLE), color, FlowHelpers.RECTANGLE);
            MeasurePolicy policy = BoxPolicies.create(UiDefaults.CENTER, false);
            // This block is the node-emission sequence that every layout in this file repeats. It
            // reads the composite key hash and the current locals, materializes the modifier, then
            // opens a reusable node, creating it on first insertion or reusing the existing one on
            // later compositions.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = FlowHelpers.materialize(composerImpl, modifier);
            UiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            // Measure policy and composition locals are pushed through updateNode, which writes
            // them only when the value differs from what the node already holds.
            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_POLICY, policy);
            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_LOCALS, localMap);

            Function2 setHash = UiNodeCompanion.SET_HASH;
            // The key hash is rewritten only on insertion or when the remembered hash differs,
            // which avoids a node update on every recomposition.
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeSupport.applyHash(hashCode, composerImpl, hashCode, setHash);
            }

            // The modifier is set after policy, locals and hash, matching the order used by every
            // other node in this file.
            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_MODIFIER, materialized);

            // The label is centered by the box policy and drawn 14sp bold in white over the circle
            // color.
            TextComponent.text(label, null, ColorOps.WHITE, TextUnits.sp(14), FontWeights.BOLD, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 200064, 0, 131026);

            // endNode closes the box that startReusableNode opened, and it must pair with it
            // exactly, otherwise the node tree goes out of sync.
            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedLambda(changed, 11, channel));
        }
    }

    /**
     * Full-width 48dp gradient button with a fixed label. enabled controls both whether it is
     * clickable and how opaque the label is.
     */
    public static final void ConfirmButton(boolean enabled, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1927833236);
        // Slot 0 tracks enabled through changed (4 or 2) and slot 1 tracks onClick by identity (32
        // or 16).
        int dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);

        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Only the label is dimmed to half alpha when disabled. The gradient background keeps
            // full opacity.
            float alpha = enabled ? 1.0f : 0.5f;
            // Clipping to a 12dp rounded shape before the background keeps the gradient inside the
            // rounded corners.
            Modifier clipped = GraphicsHelpers.clip(height(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 48.0f), ClipShapes.rounded(12.0f));
            ColorOps[] colors = new ColorOps[2];
            colors[0] = new ColorOps(AppColors.accent);
            colors[1] = new ColorOps(AppColors.accentEnd);
            // The gradient runs across two colors, accent then accentEnd. The clickable comes
            // after the background so the whole rounded area is the touch target, and the 16dp
            // horizontal padding is applied last, inside it.
            Modifier modifier = padding(clickable(BackgroundKt.background(clipped,
                    StyleFactory.gradient(14, ListFactory.listOf(colors)), FlowHelpers.RECTANGLE, 1.0f), enabled, onClick), 16.0f, 0.0f);
            Alignment.Vertical v = UiDefaults.CENTER_VERTICALLY;

            // The row centers its content both horizontally and vertically.
            MeasurePolicy policy = Rows.policy(StreamUtils.CENTER, v, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = FlowHelpers.materialize(composerImpl, modifier);
            UiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_POLICY, policy);
            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_LOCALS, localMap);

            Function2 setHash = UiNodeCompanion.SET_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeSupport.applyHash(hashCode, composerImpl, hashCode, setHash);
            }

            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_MODIFIER, materialized);

            // The label text means "confirm payment" and is drawn at 17sp medium weight.
            TextComponent.text("确认支付", null, ColorOps.withAlpha(AppColors.buttonText, alpha), TextUnits.sp(17), FontWeights.MEDIUM,
                    0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131026);

            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ToggleRestart restart = new ToggleRestart(enabled, onClick, changed, 1);
            scope.updateScope(restart);
        }
    }

    /**
     * Centered box that shows the vault_empty_hint string in the bodyMedium style. The caller's
     * modifier decides the size and position of the box.
     */
    public static final void EmptyVaultHint(final Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;

        composerImpl.startRestartGroup(-89916519);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;

        // Single-slot skip check: the box is skipped only when modifier compares equal to last
        // time and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MeasurePolicy policy = BoxPolicies.create(UiDefaults.CENTER, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The caller's modifier is materialized directly onto the box, so any size constraints
            // on it decide where the centered hint appears.
            Modifier modifierMaterialized = FlowHelpers.materialize(composerImpl, modifier);
            UiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_POLICY, policy);
            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_LOCALS, localMap);

            Function2 setHash = UiNodeCompanion.SET_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeSupport.applyHash(hashCode, composerImpl, hashCode, setHash);
            }

            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_MODIFIER, modifierMaterialized);

            String text = ResourceHelpers.stringResource(Strings.vault_empty_hint, composerImpl);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium();

            // The hint uses a fixed hintText color and takes its size from the theme style, not an
            // explicit sp value.
            TextComponent.text(text, null, AppColors.hintText, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 65530);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ModifierRestart restart = new ModifierRestart(modifier, changed, 2);
            scope.updateScope(restart);
        }
    }

    /**
     * Move dialog: its text slot renders the list from itemDataList and routes a choice to
     * onItemSelected. The confirm slot is built from onDismiss, and there is no separate dismiss
     * button.
     */
    public static final void VaultItemSection(final ArrayList itemDataList, final Function1 onItemSelected, final Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1710471693);
        // Three slots track itemDataList (4/2), onItemSelected (32/16) and onDismiss (256/128),
        // all compared by identity, so a freshly built list counts as changed.
        int dirty = changed | (composerImpl.changedInstance(itemDataList) ? 4 : 2)
                | (composerImpl.changedInstance(onItemSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128);

        // 0x93 covers bit 0 and the low bit of each of the three slots. 146 is 2+16+128, meaning
        // all three are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long surface = AppColors.surface;
            long onSurface = AppColors.onSurface;
            // dirty >> 6 & 0xe moves onDismiss's slot 2 down to slot 0, because onDismiss is
            // alertDialog's first parameter. For example, a changed onDismiss gives 256 >> 6 = 4.
            ComposeHelpers.alertDialog(onDismiss, ComposeFactory.composableLambda(614474437, new DialogButtonContent(5, onDismiss), composerImpl), null, null,
                    DialogContents.moveDialogTitle,
                    ComposeFactory.composableLambda(-847454688, new ScreenContentLambda2(27, itemDataList, onItemSelected), composerImpl),
                    null, surface, 0L, onSurface, onSurface, null, composerImpl, dirty >> 6 & 0xe | 0x61b0030, 12956);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(itemDataList, onItemSelected, onDismiss, changed, 13);
            scope.updateScope(screenContentLambda);
        }
    }

    /**
     * Full-width rounded row for one vault entry. A click goes to onClick and the second action of
     * combinedClickable goes to onVaultItemAction. The selected state changes the surface tint,
     * and the row content comes from folderItem, secondaryValue and vaultItem.
     */
    public static final void VaultItemRow(final FileOpenRequest vaultItem, final FileKind folderItem,
                                          final long secondaryValue, final boolean selected, final Function0 onVaultItemAction,
                                          final Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1610249789);
        int dirty = changed
                | (composerImpl.changed(vaultItem) ? 4 : 2)
                | (composerImpl.changed(folderItem) ? 32 : 16)
                | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changedInstance(onVaultItemAction) ? 16384 : 8192)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536);

        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The 14dp clip is applied before combinedClickable so the touch ripple follows the
            // rounded shape, and the surface is given the same shape.
            Modifier rowModifier = combinedClickable(GraphicsHelpers.clip(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                    ClipShapes.rounded(14.0f)), onClick, onVaultItemAction);

            // A selected row uses the highlight color at 25% alpha, and an unselected row uses the
            // plain surface color.
            long background = selected ? ColorOps.withAlpha(AppColors.highlight, 0.25f) : AppColors.surface;

            Surfaces.surface(rowModifier, ClipShapes.rounded(14.0f), background, 0L, 0.0f, 0.0f,
                    ComposeFactory.composableLambda(1781410370, new VaultRowContent(folderItem, secondaryValue, vaultItem), composerImpl),
                    composerImpl, 12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            VaultRowRestart restart = new VaultRowRestart(vaultItem, folderItem, secondaryValue, selected, onVaultItemAction, onClick, changed);
            scope.updateScope(restart);
        }
    }

    /**
     * Progress dialog that shows current and total. Its dismiss callback is remembered once and
     * never rebuilt, so the dialog cannot be closed by a new caller callback.
     */
    public static final void SelectionCountLabel(final int current, final int total, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1398178222);
        int dirty = (composerImpl.changed(current) ? 4 : 2) | changed | (composerImpl.changed(total) ? 32 : 16);

        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long surface = AppColors.surface;
            long onSurface = AppColors.onSurface;

            // The IndexedAction is stored in the first remembered slot of this group the first
            // time only. Later compositions reuse it whatever the arguments are.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new IndexedAction(5);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;

            // The same two numbers are passed in opposite orders to the title and text lambdas, so
            // each lambda receives its primary value first. The confirm slot is a fixed dialog
            // constant.
            ComposeHelpers.alertDialog(onDismiss, DialogContents.progressDialogButton, null, null,
                    ComposeFactory.composableLambda(702809246, new ProgressContent(current, total, 1, (byte) 0), composerImpl),
                    ComposeFactory.composableLambda(-581101921, new ProgressContent(total, current, 2, (byte) 0), composerImpl),
                    null, surface, 0L, onSurface, onSurface, null, composerImpl, 102432822, 12956);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This ProgressContent is built with the original changed flags and serves as the
            // restart block, not as UI content.
            ProgressContent restart = new ProgressContent(current, total, changed);
            scope.updateScope(restart);
        }
    }

    /**
     * One selectable payment row: channel icon, 12dp gap, a weighted column with a title and an
     * optional hint line, then a 20dp radio icon tinted by selected.
     */
    public static final void PayOptionItem(final PayOption payOption, final boolean selected,
                                           final Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2077620780);
        int dirty = changed | (composerImpl.changed(payOption) ? 4 : 2)
                | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);

        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier base = EmptyModifier.INSTANCE;
            // The background is clipped to 12dp corners and drawn before clickable and padding, so
            // the tint covers the padded area and the padding sits inside the touch target.
            Modifier rowModifier = padding(clickable(background(
                    GraphicsHelpers.clip(SizeKt.fillMaxWidth(base, 1.0f), ClipShapes.rounded(12.0f)),
                    selected ? ColorOps.withAlpha(AppColors.selectedTint, 0.2f) : ColorOps.TRANSPARENT, FlowHelpers.RECTANGLE),
                    true, onClick), 12.0f, 14.0f);
            Alignment.Vertical v = UiDefaults.CENTER_VERTICALLY;
            // The outer row is start-aligned and vertically centered.
            MeasurePolicy rowPolicy = Rows.policy(StreamUtils.START, v, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = FlowHelpers.materialize(composerImpl, rowModifier);
            UiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            // Setter functions and the node factory are held in locals because the inner column
            // node reuses them below.
            Function2 setPolicy = UiNodeCompanion.SET_POLICY;
            StreamUtils.updateNode(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = UiNodeCompanion.SET_LOCALS;
            StreamUtils.updateNode(composerImpl, setLocals, localMap);
            Function2 setHash = UiNodeCompanion.SET_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeSupport.applyHash(hashCode, composerImpl, hashCode, setHash);
            }
            Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
            StreamUtils.updateNode(composerImpl, setModifier, materialized);

            PayType.Companion.getClass();

            // The channel icon is composed as the first child of the row with changed 0, so it
            // does its own change check on the resolved channel.
            PaymentMethodIcon(PayChannelResolver.fromOption(payOption), composerImpl, 0);

            ObjectUtils.spacer(
                    composerImpl,
                    width(Modifier.Companion, 12.0f)
            );

            // Weight 1 with fill true makes the text column take all the width the icon, spacer
            // and radio icon leave free.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = Columns.policy(StreamUtils.TOP, UiDefaults.START, composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = FlowHelpers.materialize(composerImpl, element);

            // The column is a second node nested inside the row, emitted with the same sequence as
            // the row. Its endNode further down must come before the row's.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            StreamUtils.updateNode(composerImpl, setPolicy, columnPolicy);
            StreamUtils.updateNode(composerImpl, setLocals, columnLocalMap);

            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode3)) {
                ComposeSupport.applyHash(hashCode3, composerImpl, hashCode3, setHash);
            }

            StreamUtils.updateNode(composerImpl, setModifier, columnMaterialized);

            // payOption.title must not be null, because length() below would throw. An empty title
            // is replaced by a fixed label for the channel.
            String title = payOption.title;

            // Fallback titles follow the channel's case index: 1 and 2 give the two labels of the
            // first channel family, 3 and 4 those of the second, and a null channel gives the
            // "unknown payment method" text.
            if (title.length() == 0) {
                PayType channel = PayChannelResolver.fromOption(payOption);
                int index;
                if (channel == null) {
                    index = -1;
                } else {
                    index = PayChannelMappings.$SwitchMap$unnamed$PayChannel[channel.ordinal()];
                }

                if (index != -1) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    ErrorLogger.unreachable();
                                    return;
                                }
                                title = "微信扫码";
                            } else {
                                title = "微信支付";
                            }
                        } else {
                            title = "支付宝扫码";
                        }
                    } else {
                        title = "支付宝支付";
                    }
                } else {
                    title = "未知支付方式";
                }
            }

            TextComponent.text(title, null, AppColors.primaryText, TextUnits.sp(15), FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026);

            // The channel is resolved again here, which keeps the hint line independent of whether
            // a title was supplied.
            PayType channel = PayChannelResolver.fromOption(payOption);
            int index;
            if (channel == null) {
                index = -1;
            } else {
                index = PayChannelMappings.$SwitchMap$unnamed$PayChannel[channel.ordinal()];
            }

            String text;
            // Only cases 2 and 4 get a hint line, each with its own scan instruction. Every other
            // case, including a null channel, shows none.
            if (index != 2) {
                if (index != 4) {
                    text = null;
                } else {
                    text = "微信扫一扫完成支付";
                }
            } else {
                text = "网页扫码完成支付";
            }

            if (text != null) {
                // The two replace groups carry different keys, so when the hint appears or
                // disappears the runtime replaces the slot contents instead of trying to match old
                // text against nothing.
                composerImpl.startReplaceGroup(158427638);
                TextComponent.text(text, null, AppColors.muted, TextUnits.sp(12), null, 0L, null,
                        0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 131058);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(158517972);
                composerImpl.endReplaceGroup();
            }

            // Closes the weighted column. The radio icon that follows is therefore a child of the
            // row, not of the column.
            composerImpl.endNode();

            // Each radio icon is built the first time it is needed and stored in a static field,
            // so later rows and recompositions reuse the same ImageVector.
            ImageVector icon;
            if (selected) {
                icon = TextUnits.radioCheckedIcon;
                if (icon == null) {
                    ImageVector.Builder builder = imageVectorBuilder("Filled.RadioButtonChecked", 24.0f, 24.0f, 24.0f, 24.0f, false);
                    int fillType = PathDefaults.DEFAULT_FILL;
                    SolidColor solidColorBrush = SolidColor(ColorOps.BLACK);
                    PathBuilder path = new PathBuilder();

                    // The checked icon is three closed subpaths on a 24-unit canvas: a radius-5
                    // dot at (12,12), an outer radius-10 circle and an inner radius-8 circle.
                    // Together they draw a ring around a dot.
                    path.moveTo(12.0f, 7.0f);
                    path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                    path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                    path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                    path.close();
                    path.moveTo(12.0f, 2.0f);
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    // This absolute reflective curve closes the outer circle back to (12,2). It is
                    // appended to the builder's node list directly, so it lands in sequence before
                    // close().
                    PathNode.ReflectiveCurveTo line = new PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    List nodes = path.getNodes();
                    nodes.add(line);
                    path.close();
                    path.moveTo(12.0f, 20.0f);
                    path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                    path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                    path.close();

                    // The full node list, including the node appended by hand, becomes a single
                    // path filled with the black brush. The final color comes from the icon tint.
                    IconBuilder.addPath(builder, nodes, solidColorBrush);

                    icon = builder.build();
                    TextUnits.radioCheckedIcon = icon;
                }
            } else {
                icon = FlowUtils.radioUncheckedIcon;
                if (icon == null) {
                    ImageVector.Builder builder = imageVectorBuilder("Filled.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, false);
                    int fillType = PathDefaults.DEFAULT_FILL;
                    SolidColor solidColorBrush = SolidColor(ColorOps.BLACK);
                    PathBuilder path = new PathBuilder();

                    // The unchecked icon is the same outer radius-10 circle and inner radius-8
                    // circle without the centre dot, which leaves an empty ring.
                    path.moveTo(12.0f, 2.0f);
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    PathNode.ReflectiveCurveTo line = new PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    List nodes = path.getNodes();
                    nodes.add(line);
                    path.close();
                    path.moveTo(12.0f, 20.0f);
                    path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                    path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                    path.close();

                    IconBuilder.addPath(builder, nodes, solidColorBrush);

                    icon = builder.build();
                    FlowUtils.radioUncheckedIcon = icon;
                }
            }

            // The radio tint follows selected: accent when chosen, muted otherwise.
            long tint = selected ? AppColors.accent : AppColors.muted;
            IconComponent.icon(icon, null, size(base, 20.0f), tint, composerImpl, 432, 0);

            // Closes the outer row, matching the first startReusableNode in this method.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PayOptionRestart restart = new PayOptionRestart(payOption, selected, onClick, changed, 1);
            scope.updateScope(restart);
        }
    }

    /**
     * Modal bottom sheet for choosing among payOptions. It keeps the selected option id in
     * remembered state and passes title, bodyContent, the options, that state and onPay to the
     * sheet content lambda.
     */
    public static final void PayOptionList(final ArrayList payOptions,
                                           final String title, final String bodyContent, final Function0 onDismiss, final Function1 onPay, Composer composer, final int changed) {
        // getClass() on a null reference throws a NullPointerException, so null title, onDismiss
        // or onPay fail here before any group is started.
        title.getClass();
        onDismiss.getClass();
        onPay.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1422403965);

        // Five slots: payOptions by identity, title and bodyContent by equality, and the two
        // callbacks by identity.
        int dirty = changed | (composerImpl.changedInstance(payOptions) ? 4 : 2)
                | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changed(bodyContent) ? 256 : 128)
                | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPay) ? 16384 : 8192);

        // 9362 is 2+16+128+1024+8192, meaning every one of the five slots is unchanged.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            SheetState sheetState = BottomSheets.rememberState(6, 2, composerImpl);

            // The selection is rebuilt whenever payOptions is reported changed, so a new list
            // resets the choice to its first entry even if the user had picked another one.
            boolean optionsChanged = composerImpl.changed(payOptions);
            Object remembered = composerImpl.rememberedValue();

            if (optionsChanged || remembered == ComposerConstants.EMPTY) {
                // An empty list leaves the selected id null. Otherwise the first option's id is
                // boxed as a Long.
                PayOption selectedPayOption = (PayOption) CollectionUtils.firstOrNull(payOptions);

                Long valueOf = null;
                if (selectedPayOption != null) {
                    valueOf = Long.valueOf(selectedPayOption.id);
                }

                // Structural equality means setting the same id again does not invalidate readers.
                remembered = SnapshotStateKt.mutableStateOf(valueOf, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }

            MutableState selectedOptionId = (MutableState) remembered;

            // dirty >> 9 & 0xe moves onDismiss's slot 3 down to slot 0, which is where the sheet
            // takes onDismiss.
            BottomSheets.sheet(onDismiss, null, sheetState, 0.0f, null, AppColors.sheetBackground, 0L, 0L, null, null,
                    null, ComposeFactory.composableLambda(-627047802, new VaultScreenLambda(title, bodyContent, payOptions, selectedOptionId, onPay, 1), composerImpl), composerImpl,
                    dirty >> 9 & 0xe | 0x30030000);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PayListRestart restart = new PayListRestart(payOptions, title, bodyContent, onDismiss, onPay, changed);
            scope.updateScope(restart);
        }
    }

    /**
     * Square grid tile: an image filling the tile, with a translucent highlight surface laid over
     * it when selected. Click and the second gesture of combinedClickable go to the two callbacks.
     */
    public static final void VaultListItem(final FileOpenRequest vaultItem, final boolean selected, final Function0 onVaultItemAction, final Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2014898513);
        int dirty = changed
                | (composerImpl.changed(vaultItem) ? 4 : 2)
                | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onVaultItemAction) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);

        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // aspectRatio 1 on a full-width modifier makes the tile as tall as it is wide, and the
            // 8dp clip rounds both the image and the overlay.
            Modifier itemModifier = combinedClickable(GraphicsHelpers.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 1.0f, false), ClipShapes.rounded(8.0f)), onClick, onVaultItemAction);
            MeasurePolicy policy = BoxPolicies.create(UiDefaults.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = FlowHelpers.materialize(composerImpl, itemModifier);
            UiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_POLICY, policy);
            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_LOCALS, localMap);
            Function2 setHash = UiNodeCompanion.SET_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeSupport.applyHash(hashCode, composerImpl, hashCode, setHash);
            }
            StreamUtils.updateNode(composerImpl, UiNodeCompanion.SET_MODIFIER, materialized);

            // The stored path and the original name are passed to the image loader together. The
            // tile has no other text.
            final String str = vaultItem.storedPath;
            final String str2 = vaultItem.originalName;
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

            ComposeFactory.image(str, str2, fill, ImageScales.DEFAULT, composerImpl, 1573248, 1976);

            // The overlay uses the highlight color at 45% alpha with selectedOverlay as its
            // content. The empty else group keeps the slot structure stable when selection
            // toggles.
            if (selected) {
                composerImpl.startReplaceGroup(1195386673);
                Surfaces.surface(fill, null, ColorOps.withAlpha(AppColors.highlight, 0.45f), 0L, 0.0f, 0.0f, DialogContents.selectedOverlay, composerImpl, 12583302, 122);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1195536589);
                composerImpl.endReplaceGroup();
            }

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ItemRestart restart = new ItemRestart(vaultItem, selected, onVaultItemAction, onClick, changed, 2);
            scope.updateScope(restart);
        }
    }

    /**
     * Rename dialog: a text field backed by saveable state initialised from currentName, a confirm
     * button that hands the entered text to onRename, and a dismiss button built from onDismiss.
     */
    public static final void VaultSectionHeader(final String currentName,
                                                final Function1 onRename, final Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-565510690);
        int dirty = changed
                | (composerImpl.changed(currentName) ? 4 : 2)
                | (composerImpl.changedInstance(onRename) ? 32 : 16)
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128);

        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object[] inputs = new Object[0];
            // (dirty & 0xe) == 4 means slot 0 reported currentName as changed, and in that case
            // the initialiser is rebuilt.
            int nameChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (nameChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = new TextStateFactory(14, currentName);
                composerImpl.updateRememberedValue(remembered);
            }
            // With an empty inputs array, rememberSaveable keeps its first or restored value. A
            // new initialiser takes effect only when there is no saved value yet.
            final MutableState enteredText = (MutableState) ObjectUtils.rememberSaveable(
                    inputs, (Function0) remembered, composerImpl, 0);
            long surface = AppColors.surface;
            long onSurface = AppColors.onSurface;
            // The confirm and text lambdas share enteredText, so the confirm button reads exactly
            // what the field shows.
            ComposeHelpers.alertDialog(onDismiss,
                    ComposeFactory.composableLambda(-1925676394, new RenameContent(1, onRename, enteredText), composerImpl), null,
                    ComposeFactory.composableLambda(-978638508, new DialogButtonContent(4, onDismiss), composerImpl),
                    DialogContents.renameDialogTitle,
                    ComposeFactory.composableLambda(441918321, new StateContent(enteredText, 7), composerImpl),
                    null, surface, 0L, onSurface, onSurface, null, composerImpl, dirty >> 6 & 0xe | 0x61b0c30, 12948);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(currentName, onRename, onDismiss, changed, 12);
            scope.updateScope(screenContentLambda);
        }
    }

    /**
     * Vault folder screen. It resolves the view model, derives the title and the rename target
     * from state, sets up three activity-result launchers, and lays out the scaffold and the
     * dialogs.
     */
    public static final void VaultItemScreen(final AppNavigator navigator, final VaultItemList vaultItemList, Composer composer, int changed) {
        // Fails immediately on a null navigator.
        navigator.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1721979750);

        int dirty;
        // Caller-supplied bits take precedence: the screen checks vaultItemList itself only when
        // the caller left slot 0 empty, and checks navigator by identity only when slot 1 is
        // empty.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(vaultItemList) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(navigator) ? 32 : 16;
        }

        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The creation callback is rebuilt only when vaultItemList changes, so the view model
            // creation extras always carry the current list argument.
            int listChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;

            if (listChanged != 0 || remembered == empty) {
                remembered = new ViewModelCallback(26, vaultItemList);
                composerImpl.updateRememberedValue(remembered);
            }

            Function1 creationCallback = (Function1) remembered;

            // Two nested replaceable groups wrap the view model lookup. Both must be closed before
            // the rest of the screen composes.
            composerImpl.startReplaceableGroup(-83599083);

            // The lookup needs a ViewModelStoreOwner. Without one it reports an illegal argument
            // and returns before the rest of the screen is composed.
            ViewModelStoreOwner localVModelStoreOwner = StoreOwners.current(composerImpl);
            if (localVModelStoreOwner == null) {
                LogUtils.illegalArgument("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            ViewModelProvider.Factory factory = ResourceHelpers.defaultFactory(localVModelStoreOwner, composerImpl);

            // When the owner has default extras, the creation callback is added to them. Otherwise
            // it is added to empty extras, so the callback is present in both cases.
            CreationExtras extras;
            if (localVModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                extras = HiltViewModelExtensions.withCreationCallback(
                        ((HasDefaultViewModelProviderFactory) localVModelStoreOwner).getDefaultViewModelCreationExtras(),
                        creationCallback
                );
            } else {
                extras = HiltViewModelExtensions.withCreationCallback(
                        EmptyExtras.INSTANCE,
                        creationCallback
                );
            }

            composerImpl.startReplaceableGroup(1729797275);
            ViewModel viewModel = UiCache.createViewModel(
                    VaultItemListViewModel.class,
                    localVModelStoreOwner,
                    factory,
                    extras,
                    composerImpl
            );

            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();

            VaultItemListViewModel model = (VaultItemListViewModel) viewModel;

            // uiState is a Compose State backed by the model's flow. Each getValue() below reads
            // the latest snapshot and subscribes this scope to changes.
            State uiState = StateFlows.collectAsState(
                    model.stateFlow,
                    composerImpl
            );

            // The Android context is read from composition locals, and the export request later
            // needs it.
            Context context = (Context) composerImpl.consume(AndroidLocals.CONTEXT);

            Object[] renameInputs = new Object[0];
            Object renameInit = composerImpl.rememberedValue();
            if (renameInit == empty) {
                renameInit = new StateInit(18);
                composerImpl.updateRememberedValue(renameInit);
            }

            // Whether a rename is pending is stored as a nullable item id that survives
            // configuration changes.
            MutableState renameTargetId = (MutableState) ObjectUtils.rememberSaveable(
                    renameInputs,
                    (Function0) renameInit,
                    composerImpl,
                    48
            );

            Long value = (Long) renameTargetId.getValue();
            List items = ((VaultItemUiState) uiState.getValue()).items;
            // The rename item is searched again only when the id or the items list changes.
            // Otherwise the previous result is reused from the remembered slot.
            boolean renameChanged = composerImpl.changed(value) | composerImpl.changed(items);
            Object renameItemValue = composerImpl.rememberedValue();
            String title = null;

            if (renameChanged || renameItemValue == empty) {
                Number selectedId = (Long) renameTargetId.getValue();
                if (selectedId != null) {
                    long longValue = selectedId.longValue();
                    Iterator iterator = ((VaultItemUiState) uiState.getValue()).items.iterator();
                    Object match;
                    // Linear search for the first item whose id matches. For example, with id 7
                    // and items of ids 3 and 7, the loop stops on the second and returns its item.
                    // With no match, or an empty list, match stays null.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (((VaultItemUiModel) match).item.id != longValue);

                    VaultItemUiModel found = (VaultItemUiModel) match;
                    // A null result suppresses the rename dialog even while an id is set, for
                    // example after the item has left the list.
                    renameItemValue = found != null ? found.item : null;
                } else {
                    renameItemValue = null;
                }
                composerImpl.updateRememberedValue(renameItemValue);
            }

            FileOpenRequest renameItem = (FileOpenRequest) renameItemValue;

            Object[] moveInputs = new Object[0];
            Object moveInit = composerImpl.rememberedValue();
            if (moveInit == empty) {
                moveInit = new StateInit(19);
                composerImpl.updateRememberedValue(moveInit);
            }
            // Whether the move dialog is open is a saveable flag, and it is read as a non-null
            // Boolean further down.
            MutableState showMoveDialog = (MutableState) ObjectUtils.rememberSaveable(moveInputs, (Function0) moveInit, composerImpl, 48);

            // The two picker launchers hand their results to callbacks bound to the model. Those
            // callbacks are rebuilt when the model instance changes, so results never reach a
            // stale model.
            ActivityResultContract firstContract = new ActivityResultContracts.PickMultipleVisualMedia();
            boolean modelChanged = composerImpl.changedInstance(model);
            Object firstCallback = composerImpl.rememberedValue();
            if (modelChanged || firstCallback == empty) {
                firstCallback = new ModelResultCallback(model, 0);
                composerImpl.updateRememberedValue(firstCallback);
            }
            ManagedActivityResultLauncher rv = UiUtils.rememberLauncher(firstContract, (Function1) firstCallback, composerImpl, 0);

            ActivityResultContract secondContract = new ActivityResultContracts.OpenMultipleDocuments();
            boolean modelChanged2 = composerImpl.changedInstance(model);
            Object secondCallback = composerImpl.rememberedValue();
            if (modelChanged2 || secondCallback == empty) {
                secondCallback = new ModelResultCallback(model, 1);
                composerImpl.updateRememberedValue(secondCallback);
            }
            ManagedActivityResultLauncher rv2 = UiUtils.rememberLauncher(secondContract, (Function1) secondCallback, composerImpl, 0);

            // The intent-sender launcher's callback is created once and never rebuilt, because it
            // captures nothing from this composition.
            ActivityResultContract exportContract = new ActivityResultContracts.StartIntentSenderForResult();
            Object exportCallback = composerImpl.rememberedValue();
            if (exportCallback == empty) {
                exportCallback = new ResultCallback(5);
                composerImpl.updateRememberedValue(exportCallback);
            }
            ManagedActivityResultLauncher rv3 = UiUtils.rememberLauncher(exportContract, (Function1) exportCallback, composerImpl, 48);

            // The bottom-bar action captures both picker launchers and the state object. It is
            // rebuilt when any of the three changes identity.
            boolean actionChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(rv) | composerImpl.changedInstance(rv2);
            Object actionValue = composerImpl.rememberedValue();
            if (actionChanged || actionValue == empty) {
                actionValue = new Request(rv, rv2, uiState, 16);
                composerImpl.updateRememberedValue(actionValue);
            }
            Function0 onVaultItemAction = (Function0) actionValue;

            // In selection mode the title is the formatted count of selected ids. Otherwise it is
            // the current folder's name, and when that is missing the loading string is shown.
            if (((VaultItemUiState) uiState.getValue()).selectionMode) {
                composerImpl.startReplaceGroup(1260189419);
                title = ResourceHelpers.formattedString(Strings.vault_selected_count, new Object[]{((VaultItemUiState) uiState.getValue()).selectedIds.size()}, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(411251360);

                DownloadState currentFolder = ((VaultItemUiState) uiState.getValue()).currentFolder;
                if (currentFolder != null) {
                    title = currentFolder.name;
                }
                // Each branch of the null check opens its own group with a distinct key, so the
                // slots stay aligned when the folder name arrives later.
                if (title == null) {
                    composerImpl.startReplaceGroup(1260192844);
                    title = ResourceHelpers.stringResource(Strings.vault_loading, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1260192162);
                    composerImpl.endReplaceGroup();
                }

                composerImpl.endReplaceGroup();
            }

            // The top bar receives the title, the state, the model, the navigator and both dialog
            // state holders, so it can open the rename and move dialogs by writing to them.
            ComposableLambda topBar = ComposeFactory.composableLambda(246304290, new TopBarContent(title, uiState, model, navigator, renameTargetId, showMoveDialog), composerImpl);
            ComposableLambda bottomBar = ComposeFactory.composableLambda(-630853185, new ActionContent(onVaultItemAction, uiState, 1), composerImpl);

            long background = AppColors.background;

            // The scaffold body gets the state, the model, the navigator, the context and the list
            // argument.
            ComposableLambda content = ComposeFactory.composableLambda(1112224759, new VaultScreenLambda(uiState, model, navigator, context, vaultItemList), composerImpl);
            State stateValue = uiState;
            FlowUtils.scaffold(null, topBar, null, null, bottomBar, 0, background, 0L, null, content, composerImpl, 806903856, 429);

            // The dialogs are composed after the scaffold so they draw above it. Each one is
            // wrapped in keyed replace groups so that showing or hiding it does not disturb the
            // slots of the others.
            if (renameItem == null) {
                composerImpl.startReplaceGroup(416416362);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(416416363);

                String sectionTitle = renameItem.originalName;
                boolean renameInvalid = composerImpl.changedInstance(model) | composerImpl.changed(renameItem) | composerImpl.changed(renameTargetId);
                Object renameCallback = composerImpl.rememberedValue();
                if (renameInvalid || renameCallback == empty) {
                    // The rename callback is rebuilt whenever the model, the item or the target-id
                    // holder changes, so it always renames the item currently shown.
                    renameCallback = new RenameCallback(model, renameItem, renameTargetId, 15);
                    composerImpl.updateRememberedValue(renameCallback);
                }
                Function1 onRename = (Function1) renameCallback;

                boolean dismissInvalid = composerImpl.changed(renameTargetId);
                Object dismissCallback = composerImpl.rememberedValue();
                if (dismissInvalid || dismissCallback == empty) {
                    dismissCallback = new StateSetter(renameTargetId, 18);
                    composerImpl.updateRememberedValue(dismissCallback);
                }
                // The dismiss callback built just above writes to renameTargetId, which closes
                // this dialog on the next composition.
                VaultSectionHeader(sectionTitle, onRename, (Function0) dismissCallback, composerImpl, 0);

                composerImpl.endReplaceGroup();
            }

            // Unboxing the flag requires the saved value to be non-null.
            if ((Boolean) showMoveDialog.getValue()) {
                composerImpl.startReplaceGroup(416714924);

                Iterable folders = ((VaultItemUiState) stateValue.getValue()).folders;

                ArrayList filteredItems = new ArrayList<>();

                // Every folder except the one currently shown is offered as a move target. For
                // example, folders with ids 1, 2 and 3 while viewing folder 2 leaves 1 and 3.
                for (Object folder : folders) {
                    if (((DownloadState) folder).id != vaultItemList.getFolderId()) {
                        filteredItems.add(folder);
                    }
                }

                // The move callback captures the model and the open flag, and is rebuilt if either
                // changes identity.
                boolean moveInvalid = composerImpl.changedInstance(model) | composerImpl.changed(showMoveDialog);
                Object moveCallback = composerImpl.rememberedValue();
                if (moveInvalid || moveCallback == empty) {
                    moveCallback = new MoveCallback(7, model, showMoveDialog);
                    composerImpl.updateRememberedValue(moveCallback);
                }
                Function1 onMove = (Function1) moveCallback;

                boolean closeInvalid = composerImpl.changed(showMoveDialog);
                Object closeCallback = composerImpl.rememberedValue();
                if (closeInvalid || closeCallback == empty) {
                    closeCallback = new StateSetter(showMoveDialog, 20);
                    composerImpl.updateRememberedValue(closeCallback);
                }
                VaultItemSection(filteredItems, onMove, (Function0) closeCallback, composerImpl, 0);

                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(417037820);
                composerImpl.endReplaceGroup();
            }

            // The operation state selects at most one dialog: none on ResetTransform, progress on
            // ProgressState, the failure dialog on FailureState and the result dialog on
            // SuccessState.
            LoadState operation = ((VaultItemUiState) stateValue.getValue()).operation;

            if (operation instanceof ResetTransform) {
                composerImpl.startReplaceGroup(1260381866);
                composerImpl.endReplaceGroup();
            } else if (operation instanceof ProgressState) {
                composerImpl.startReplaceGroup(1260383981);
                ProgressState progress = (ProgressState) operation;
                // Progress numbers are passed straight through. SelectionCountLabel does its own
                // change tracking on them.
                SelectionCountLabel(progress.current, progress.total, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (operation instanceof FailureState) {
                composerImpl.startReplaceGroup(1260389523);

                // Two separate model actions fill the failure dialog's dismiss and confirm slots,
                // and each is kept in its own remembered slot in that order.
                boolean firstInvalid = composerImpl.changedInstance(model);
                Object firstAction = composerImpl.rememberedValue();
                if (firstInvalid || firstAction == empty) {
                    firstAction = new ModelAction(model, 1);
                    composerImpl.updateRememberedValue(firstAction);
                }
                Function0 onDismiss = (Function0) firstAction;

                boolean secondInvalid = composerImpl.changedInstance(model);
                Object secondAction = composerImpl.rememberedValue();
                if (secondInvalid || secondAction == empty) {
                    secondAction = new ModelAction(model, 2);
                    composerImpl.updateRememberedValue(secondAction);
                }

                ContentSwitcher(onDismiss, (Function0) secondAction, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Any operation type not listed above is treated as unreachable, after an empty
                // group has been opened and closed.
                if (!(operation instanceof SuccessState)) {
                    composerImpl.startReplaceGroup(1260380136);
                    composerImpl.endReplaceGroup();
                    ErrorLogger.unreachable();
                    return;
                }
                composerImpl.startReplaceGroup(1260396653);

                boolean firstInvalid = composerImpl.changedInstance(model);
                Object firstAction = composerImpl.rememberedValue();
                if (firstInvalid || firstAction == empty) {
                    firstAction = new ModelAction(model, 3);
                    composerImpl.updateRememberedValue(firstAction);
                }
                Function0 onDismiss = (Function0) firstAction;

                // The export request depends on the model, the intent-sender launcher and the
                // context, and is rebuilt when any of them changes identity.
                boolean exportInvalid = composerImpl.changedInstance(model) | composerImpl.changedInstance(rv3) | composerImpl.changedInstance(context);
                Object exportAction = composerImpl.rememberedValue();
                if (exportInvalid || exportAction == empty) {
                    exportAction = new Request(model, rv3, context, 19);
                    composerImpl.updateRememberedValue(exportAction);
                }

                ContentSwitcherAlt(onDismiss, (Function0) exportAction, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps both arguments and the caller's changed flags so the screen
            // can be recomposed on its own.
            ScreenRestart restart = new ScreenRestart(changed, 15, vaultItemList, navigator);
            scope.updateScope(restart);
        }
    }

    /**
     * Checklist-style row: the same rounded, tinted surface as VaultItemRow, but its content is
     * built only from checkItem.
     */
    public static final void VaultCheckItem(final VaultItemUiModel checkItem, final boolean selected,
                                            final Function0 onVaultItemAction, final Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1970599153);
        int dirty = changed
                | (composerImpl.changed(checkItem) ? 4 : 2)
                | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onVaultItemAction) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);

        // 1170 is 2+16+128+1024, meaning checkItem, selected and both callbacks are all unchanged
        // and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier itemModifier = combinedClickable(
                    GraphicsHelpers.clip(
                            SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f),
                            ClipShapes.rounded(14.0f)
                    ), onClick, onVaultItemAction);

            // The selection tint matches VaultItemRow, so rows and check items look the same when
            // selected.
            long background = selected ? ColorOps.withAlpha(AppColors.highlight, 0.25f) : AppColors.surface;

            Surfaces.surface(
                    itemModifier,
                    ClipShapes.rounded(14.0f),
                    background,
                    0L,
                    0.0f,
                    0.0f,
                    ComposeFactory.composableLambda(-1333473972, new IndexedLambda(24, checkItem), composerImpl),
                    composerImpl,
                    12582912,
                    120);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ItemRestart is shared with VaultListItem. Its last argument selects which function
            // it re-invokes.
            ItemRestart restart = new ItemRestart(checkItem, selected, onVaultItemAction, onClick, changed, 3);
            scope.updateScope(restart);
        }
    }

}
