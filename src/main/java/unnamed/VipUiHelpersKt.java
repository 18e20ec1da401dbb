/*
 * Draws a membership purchase screen with Jetpack Compose and formats the prices it shows.
 * VipScreen gets a VipViewModel from the Hilt factory and collects its UI state. It runs two
 * effects keyed on the state's message and order status, passes everything to a scaffold content
 * lambda, and then adds a payment-option list, a QR dialog or an agreement alert when the state
 * asks for one. The smaller composables (plan row and cards, promo badge, agreement text, pay
 * button, header, footer, overlay) take plain values and callbacks and keep no state of their own
 * besides remembered click handlers and a payments icon cached in a static field. Every composable
 * uses the same restart-group protocol: per-parameter change bits decide whether the body runs,
 * and updateScope registers the call again for recomposition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import com.dranotix.player.data.remote.api.ProductItem;
import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.vip.VipViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import androidx.compose.ui.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import kotlinx.serialization.KSerializer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import com.dranotix.player.data.remote.api.PayOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import static unnamed.ComposeShims.*;

public abstract class VipUiHelpersKt {

    /** Icons.AutoMirrored.Filled.ArrowBack: the library's icon (the copy that stood here is in src/left-out). */
    public static final ImageVector getArrowBackIcon() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** MutableStateFlow(value): kotlinx.coroutines' own (the copy that stood here is in src/left-out). */
    public static final kotlinx.coroutines.flow.MutableStateFlow wrapNullAsPlaceholder(Object value) {
        // Each call makes a fresh flow seeded with value, null included, so two calls give two
        // separate flows; keep the returned instance if several readers need the same one.
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Draws a checkbox followed by agreement text with two tappable links. The box shows a check
     * mark only while checked is true and calls onToggle when tapped. It does not flip checked
     * itself, so the caller must pass the new value back for the mark to change. Tapping a link
     * calls onUserAgreement or onPrivacyPolicy through a remembered listener.
     */
    public static final void VipAgreementText(boolean checked, Function0 onToggle, Function0 onUserAgreement, Function0 onPrivacyPolicy, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1056341101);
        // Each parameter gets a three-bit slot in dirty: checked at 2/4, onToggle at 16/32,
        // onUserAgreement at 128/256, onPrivacyPolicy at 1024/2048. The lower value means
        // unchanged since the last composition and the higher means changed, while bit 0, carried
        // in from changed, forces the body to run.
        int dirty = changed | (composerImpl.changed(checked) ? 4 : 2) | (composerImpl.changedInstance(onToggle) ? 32 : 16)
                | (composerImpl.changedInstance(onUserAgreement) ? 256 : 128) | (composerImpl.changedInstance(onPrivacyPolicy) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the unchanged bit of each slot, and 1170 is all four unchanged
        // bits with no force bit. If only checked flips, its slot holds 4 instead of 2, the masked
        // value drops to 1168 and the body runs; when all four match, shouldExecute may skip to
        // the group end.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // The outer row spans the full width, packs its children from the start and centers
            // them vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(StreamUtils.START_ARRANGEMENT, Alignments.CENTER_VERTICALLY, composerImpl, 54);
            // The composite key hash identifies this position in the composition and is stored on
            // the node a few steps below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = UiNodeHelpers.materializeModifier(composerImpl, rowModifier);
            // Every layout node in this file is made by this same constructor, so one factory
            // reference serves the row and the box inside it.
            Function0 factory = NodeSetters.CONSTRUCTOR;
            // startReusableNode opens the row's layout node: on first composition (inserting) a
            // new node is created with the factory, otherwise the existing one is reused. Each
            // startReusableNode here is matched by a later endNode, and whatever is emitted in
            // between becomes that node's children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Measure policy and composition locals are pushed onto the node on every pass that
            // reaches this point, so a change in either reaches the existing node without
            // recreating it.
            StreamUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            StreamUtils.set(composerImpl, setLocals, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when the node is new or the remembered value differs,
            // so a node whose position is unchanged gets no update here.
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            StreamUtils.set(composerImpl, setModifier, rowMaterialized);
            // The check box is an 18dp square clipped to a 4dp-rounded shape; the border below
            // uses the same radius so the outline follows the clip.
            Modifier baseModifier = ModifierHelpers.clip(size(modifier, 18.0F), RoundedShapes.rounded(4.0F));
            long agreementBorder = VipColors.AGREEMENT_BORDER;
            Shape shape = RoundedShapes.rounded(4.0F);
            SolidColor color = SolidColor(agreementBorder);
            // Taps on the box run onToggle; the text beside it reacts only through its two links.
            Modifier checkBoxModifier = clickable(baseModifier.then(border(1.0F, color, shape)), false, null, onToggle,
                    15);
            // The box centers its single child, the check icon.
            MeasurePolicy clickBoxMeasurePolicy = BoxSupport.boxMeasurePolicy(Alignments.CENTER, false);
            int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier clickBoxModifier = UiNodeHelpers.materializeModifier(composerImpl, checkBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamUtils.set(composerImpl, setMeasurePolicy, clickBoxMeasurePolicy);
            StreamUtils.set(composerImpl, setLocals, boxLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), boxHashCode)) {
                MessageBuilder.setCompositeKeyHash(boxHashCode, composerImpl, boxHashCode, setKeyHash);
            }
            StreamUtils.set(composerImpl, setModifier, clickBoxModifier);
            // Both branches open and close a replace group with their own key, so switching
            // checked swaps just this group and the groups around it stay aligned.
            if (checked) {
                composerImpl.startReplaceGroup(-351224517);
                ImageVector checkIcon = IconCache.getCheckIcon();
                long checkedColor = VipColors.AGREEMENT_ACCENT;
                // The 14dp check mark sits in the 18dp box with 2dp to spare on each side once
                // centered, tinted in the accent color.
                IconSupport.icon(checkIcon, null, size(modifier, 14.0F), checkedColor, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-350997287);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // An 8dp spacer separates the box from the text.
            ObjectUtils.spacer(composerImpl, width(8.0F));
            // Both links share this style: accent-colored spans with no separate focus, hover or
            // pressed styles.
            TextLinkStyles agreementTextStyle = new TextLinkStyles(spanStyle(VipColors.AGREEMENT_ACCENT), null, null, null);
            composerImpl.startReplaceGroup(-592799995);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            composerImpl.startReplaceGroup(-592799565);
            // The prefix is drawn in the border color. pushStyle returns an index and pop(index)
            // closes that span; the try/finally keeps the builder's style stack balanced even if
            // reading the string resource throws.
            int prefixStyle = builder.pushStyle(spanStyle(agreementBorder));
            try {
                builder.append(ComposeExtras.stringResource(AppStrings.vip_agreement_prefix, composerImpl));
            } finally {
                builder.pop(prefixStyle);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-592794749);
            // 0x380 isolates onUserAgreement's slot; 256 means the caller passed a different
            // callback this time, which forces a new listener so the old callback is not kept.
            int userCallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            // rememberedValue reads the next slot in order, so this read and the privacy one below
            // must keep the same order across compositions, or each would pick up the other's
            // listener.
            Object userListener = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (userCallbackChanged != 0 || userListener == empty) {
                // A fresh listener wrapping onUserAgreement is stored in the slot; later
                // compositions reuse it while the callback stays the same.
                userListener = new AgreementLinkListener(0, onUserAgreement);
                composerImpl.updateRememberedValue(userListener);
            }
            LinkInteractionListener userLinkListener = (LinkInteractionListener) userListener;
            // The link carries a tag, the shared styles and the listener; its annotation covers
            // whatever is appended before pop(userLink).
            int userLink = builder.pushLink(new LinkAnnotation.Clickable("vip_user_agreement", agreementTextStyle, userLinkListener));
            try {
                builder.append(ComposeExtras.stringResource(AppStrings.vip_agreement_user_link, composerImpl));
            } finally {
                builder.pop(userLink);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-592784474);
            // Same pattern for onPrivacyPolicy, whose slot is 0x1c00, with 2048 meaning changed.
            int privacyCallbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object privacyListener = composerImpl.rememberedValue();
            if (privacyCallbackChanged != 0 || privacyListener == empty) {
                privacyListener = new AgreementLinkListener(1, onPrivacyPolicy);
                composerImpl.updateRememberedValue(privacyListener);
            }
            LinkInteractionListener privacyLinkListener = (LinkInteractionListener) privacyListener;
            int privacyLink = builder.pushLink(new LinkAnnotation.Clickable("vip_privacy_policy", agreementTextStyle, privacyLinkListener));
            try {
                builder.append(ComposeExtras.stringResource(AppStrings.vip_agreement_privacy_link, composerImpl));
            } finally {
                builder.pop(privacyLink);
            }
            composerImpl.endReplaceGroup();
            // The finished string holds three runs in order: the styled prefix, the user-agreement
            // link and the privacy link.
            AnnotatedString agreementTextAnnotated = builder.toAnnotatedString();
            composerImpl.endReplaceGroup();
            // The annotated text is drawn at 12sp; taps on a link span go to the listener attached
            // to that span above.
            TextComposables.annotatedText(agreementTextAnnotated, null, 0L, ComposeHelpers.sp(12), 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 3072, 0, 262134);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the lambda stored in it reruns this method with the same
        // arguments and with bit 0 set in the flags, so the body executes instead of skipping.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipAgreementText(checked, onToggle, onUserAgreement, onPrivacyPolicy, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Covers the available space with a half-transparent black layer that centers a spinner above
     * a fixed label.
     */
    public static final void VipProcessingOverlay(int changed, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1580172080);
        // With no parameters besides the flags, any nonzero changed value runs the body; zero lets
        // the composer skip when it is allowed to.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            // The layer fills all available space and is tinted black at 50% alpha on a rectangle
            // shape.
            Modifier background = background(SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), ComposeColor.copyWithAlpha(ComposeColor.BLACK, 0.5F), UiNodeHelpers.RECTANGLE_SHAPE);
            // The no-op handler is remembered once, so the clickable modifier receives the same
            // instance on every pass.
            Object swallowClick = composerImpl.rememberedValue();
            if (swallowClick == ComposerConstants.EMPTY) {
                swallowClick = (Function0) () -> Unit.INSTANCE;
                composerImpl.updateRememberedValue(swallowClick);
            }
            Modifier overlayModifier = clickable(background, false, null, (Function0) swallowClick, 14);
            MeasurePolicy boxPolicy = BoxSupport.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = UiNodeHelpers.materializeModifier(composerImpl, overlayModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            StreamUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            StreamUtils.set(composerImpl, setLocals, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            StreamUtils.set(composerImpl, setModifier, boxMaterialized);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Inside the centered box, a column stacks the spinner and label 12dp apart, centered
            // horizontally, with no modifier of its own.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy(12.0F), centerHorizontally, composerImpl, 54);
            int columnHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = UiNodeHelpers.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            StreamUtils.set(composerImpl, setLocals, columnLocalMap);
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), columnHashCode)) {
                MessageBuilder.setCompositeKeyHash(columnHashCode, composerImpl, columnHashCode, setKeyHash);
            }
            StreamUtils.set(composerImpl, setModifier, columnMaterialized);
            // The spinner uses the pay button's gradient start color.
            ProgressIndicators.circularProgress(null, VipColors.PAY_GRADIENT_START, 0.0F, 0L, 0, composerImpl, 0);
            // The label is fixed text drawn in white at 14sp rather than a string resource.
            TextComposables.text("\u5904\u7406\u4e2d\u2026", null, ComposeColor.WHITE, ComposeHelpers.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3462,
                    0, 131058);
            // The first endNode closes the column and the second closes the full-screen box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipProcessingOverlay(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer); return Unit.INSTANCE; });
        }
    }

    /**
     * Stacks an icon, a bold title and a subtitle, centered and 4dp apart. The caller's modifier
     * sizes the column, so inside a row it can carry a weight.
     */
    public static final void VipFooterItem(Modifier modifier, int iconRes, String title, String subtitle, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1263803864);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(iconRes) ? 32 : 16)
                | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changed(subtitle) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy(4.0F, Alignments.CENTER_VERTICALLY), Alignments.CENTER_HORIZONTALLY, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = UiNodeHelpers.materializeModifier(composerImpl, modifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            StreamUtils.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MODIFIER, columnMaterialized);
            // dirty >> 3 & 0xe moves iconRes's slot (bits 4 to 6) down into the first-parameter
            // slot (bits 1 to 3) of the painter call, so the painter learns whether the resource
            // id changed. For example, a changed iconRes puts 32 in dirty, which becomes 4 after
            // the shift.
            Painter iconPainter = IconHelpers3.getResIconPainter(iconRes, dirty >> 3 & 0xe, composerImpl);
            // Icons are drawn 36dp square.
            Modifier imageModifier = size(ModifierCompanion.INSTANCE, 36.0F);
            ComposableSupport.image(iconPainter, imageModifier, null, null, 0.0F,
                    composerImpl, 432, 120);
            long titleColor = VipColors.FOOTER_TITLE;
            long titleFontSize = ComposeHelpers.sp(13);
            // The title is 13sp, bold and centered; its change bits are the title slot shifted by
            // 6, so 256 becomes 4.
            TextComposables.text(title, null, titleColor, titleFontSize, FontWeightValue.BOLD, 0L, textAlignCenter(), 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 6 & 0xe | 0x30c00, 0, 130514);
            long subtitleColor = VipColors.FOOTER_SUBTITLE;
            long subtitleFontSize = ComposeHelpers.sp(12);
            // The subtitle is 12sp, regular weight and centered; its slot is shifted by 9, so 2048
            // becomes 4.
            TextComposables.text(subtitle, null, subtitleColor, subtitleFontSize, null, 0L, textAlignCenter(), 0L, 0, false, 0, 0, null, composerImpl, dirty >> 9 & 0xe | 0xc00,
                    0, 130546);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipFooterItem(modifier, iconRes, title, subtitle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void VipDivider(int changed, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1022592265);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier divider = height(width(1.0F), 52.0F);
            BoxSupport.box(background(divider, ComposeColor.copyWithAlpha(VipColors.FOOTER_BORDER, 0.6F), UiNodeHelpers.RECTANGLE_SHAPE), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipDivider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the card background image across the full width and, when showClose is true, a white
     * 20dp close icon at the top end that calls onClose.
     */
    public static final void VipHeader(boolean showClose, Function0 onClose, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1507759921);
        int dirty = (composerImpl.changed(showClose) ? 4 : 2) | changed | (composerImpl.changedInstance(onClose) ? 32 : 16);
        // With two parameters, 0x13 keeps bit 0 and the unchanged bits 2 and 16, so 18 means
        // neither changed and nothing forces a rerun.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment topEnd = Alignments.TOP_END;
            // TOP_END is the box's default alignment; the close icon also sets it explicitly
            // through align.
            MeasurePolicy boxPolicy = BoxSupport.boxMeasurePolicy(topEnd, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = UiNodeHelpers.materializeModifier(composerImpl, boxModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            StreamUtils.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MODIFIER, boxMaterialized);
            // The background image fills the width with crop scaling, so it covers its area
            // instead of leaving empty bands.
            ComposableSupport.image(IconHelpers3.getResIconPainter(AppDrawables.vip_card_bg, 0, composerImpl), SizeKt.fillMaxWidth(modifier, 1.0F), null, ContentScales.CROP, 0.0F,
                    composerImpl, 25008, 104);
            if (showClose) {
                composerImpl.startReplaceGroup(-1957885227);
                ImageVector closeIcon = CloseIconHolder.getCloseIcon();
                // The close icon's content description comes from a string resource, so
                // accessibility services can announce it.
                String closeDescription = ComposeExtras.stringResource(AppStrings.vip_close, composerImpl);
                long white = ComposeColor.WHITE;
                // The icon is pushed 5dp down from the top edge, sized 20dp and made clickable;
                // tapping it runs onClose.
                IconSupport.icon(closeIcon, closeDescription,
                        clickable(size(padding(BoxScopeInstance.INSTANCE.align(modifier,
                        topEnd), 0.0F, 5.0F, 0.0F, 0.0F, 13), 20.0F), false, null, onClose, 15), white, composerImpl, 3072, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1957504361);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipHeader(showClose, onClose, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a full-width 52dp button with a gradient fill, a payments icon and a bold label; a tap
     * anywhere on it runs onPay.
     */
    public static final void VipPayButton(Function0 onPay, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1223338227);
        int dirty = (composerImpl.changedInstance(onPay) ? 4 : 2) | changed;
        // With one parameter, the skip test keeps bits 0 and 1: a value of 2 means onPay is
        // unchanged and nothing forces a rerun.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // The clip to a 16dp-rounded shape comes before the background and the click, so both
            // the gradient and the touch feedback stay inside the rounded corners.
            Modifier clipped = ModifierHelpers.clip(height(SizeKt.fillMaxWidth(modifier, 1.0F),
                    52.0F), RoundedShapes.rounded(16.0F));
            long[] colors = new long[2];
            long gradientStart = VipColors.PAY_GRADIENT_START;
            colors[0] = gradientStart;
            long gradientEnd = VipColors.PAY_GRADIENT_END;
            colors[1] = gradientEnd;
            // The 16dp horizontal padding is applied inside the clickable area, so it insets the
            // row's content without shrinking the touch target.
            Modifier buttonModifier = padding(clickable(background(clipped,
                    linearGradient(colors[0], colors[1])), false, null, onPay, 15), 16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(StreamUtils.START_ARRANGEMENT, centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = UiNodeHelpers.materializeModifier(composerImpl, buttonModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            StreamUtils.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MODIFIER, rowMaterialized);
            // The payments vector is built on first use and stored in the static
            // IconCache.paymentsIcon, so later compositions from any call site reuse the same
            // ImageVector.
            ImageVector paymentsIcon = IconCache.paymentsIcon;
            if (paymentsIcon == null) {
                // The vector uses a 24 by 24 viewport and size and is filled in black; the tint
                // passed to the icon below replaces that color when drawn.
                ImageVector.Builder builder = imageVectorBuilder("Filled.Payments", 24.0F, 24.0F, 24.0F, 24.0F, false);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColor fill = SolidColor(ComposeColor.BLACK);
                PathBuilder path = new PathBuilder();
                // Three subpaths follow: a rounded rectangle from (1,4) to (19,16), a circle of
                // radius 3 around (10,10) drawn as one curve plus three reflected curves, and an
                // L-shaped strip along the right and bottom edges; each ends with close().
                path.moveTo(19.0F, 14.0F);
                path.lineTo(19.0F, 6.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(3.0F, 4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(8.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.close();
                path.moveTo(10.0F, 13.0F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                path.reflectiveCurveToRelative(1.34F, -3.0F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                path.reflectiveCurveToRelative(-1.34F, 3.0F, -3.0F, 3.0F);
                path.close();
                path.moveTo(23.0F, 7.0F);
                path.verticalLineToRelative(11.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.lineTo(4.0F, 20.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(17.0F);
                path.lineTo(21.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.close();
                // addPath attaches the collected nodes with the black fill before the vector is
                // built and cached.
                addPath(builder, path.getNodes(), fill);
                paymentsIcon = builder.build();
                IconCache.paymentsIcon = paymentsIcon;
            }
            long contentColor = VipColors.PAY_CONTENT;
            // The icon is 28dp and tinted with the same content color as the label.
            IconSupport.icon(paymentsIcon, null, size(modifier, 28.0F), contentColor, composerImpl, 432, 0);
            // An 8dp gap separates the icon from the label.
            ObjectUtils.spacer(composerImpl, width(8.0F));
            // The label comes from a string resource and is drawn at 20sp, bold.
            TextComposables.text(ComposeExtras.stringResource(AppStrings.vip_pay_button, composerImpl), null, contentColor, ComposeHelpers.sp(20), FontWeightValue.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    199680, 0, 131026);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipPayButton(onPay, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one plan as a card: a selected or unselected background image, then either a
     * placeholder when item is null or the plan name and a price spread over the plan's length in
     * 30-day units. selected changes the background, the text colors and how the price is painted.
     */
    public static final void VipPlanCard(boolean selected, ProductItem item, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1977283320);
        int dirty = changed | (composerImpl.changed(selected) ? 4 : 2) | (composerImpl.changed(item) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Title and currency colors follow selected; unselected currency text uses the price
            // gradient's end color, so it matches the gradient amount beside it.
            long titleColor = selected ? VipColors.PLAN_SELECTED : VipColors.PLAN_TEXT;
            long currencyColor = selected ? VipColors.PLAN_SELECTED : VipColors.PRICE_GRADIENT_END;
            // onClick is attached to the whole card, covering the background image and everything
            // drawn over it.
            Modifier cardModifier = clickable(modifier, item != null, null, onClick, 14);
            MeasurePolicy boxPolicy = BoxSupport.boxMeasurePolicy(Alignments.TOP_END, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = UiNodeHelpers.materializeModifier(composerImpl, cardModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            StreamUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            StreamUtils.set(composerImpl, setLocals, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            StreamUtils.set(composerImpl, setModifier, cardMaterialized);
            composerImpl.startReplaceGroup(-162796021);
            // The background is one of two drawables chosen by selected, stretched with
            // FILL_BOUNDS to the card's full size, so its aspect ratio can change.
            Painter background = IconHelpers3.getResIconPainter(selected ? AppDrawables.vip_plan_selected : AppDrawables.vip_plan_unselected, 0, composerImpl);
            Modifier fillMaxSize = SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F);
            ComposableSupport.image(background, fillMaxSize, null, ContentScales.FILL_BOUNDS, 0.0F, composerImpl, 25008, 104);
            // With no item, the card shows only a centered placeholder string in the plan-text
            // color at 18sp.
            if (item == null) {
                composerImpl.startReplaceGroup(-162538815);
                MeasurePolicy placeholderPolicy = BoxSupport.boxMeasurePolicy(Alignments.CENTER, false);
                int placeholderHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap placeholderLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier placeholderMaterialized = UiNodeHelpers.materializeModifier(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                StreamUtils.set(composerImpl, setMeasurePolicy, placeholderPolicy);
                StreamUtils.set(composerImpl, setLocals, placeholderLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), placeholderHashCode)) {
                    MessageBuilder.setCompositeKeyHash(placeholderHashCode, composerImpl, placeholderHashCode, setKeyHash);
                }
                StreamUtils.set(composerImpl, setModifier, placeholderMaterialized);
                TextComposables.text("\u2014", null, VipColors.PLAN_TEXT, ComposeHelpers.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3078, 0, 131058);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // The second endReplaceGroup closes the group opened before the background image;
                // the non-null branch closes that same group further down, so both paths leave the
                // group nesting balanced.
                composerImpl.endReplaceGroup();
            } else {
                // An empty group here mirrors the placeholder group, keeping the group sequence
                // consistent when item switches between null and non-null.
                composerImpl.startReplaceGroup(-162336044);
                composerImpl.endReplaceGroup();
                // Content is inset 10dp at the sides, 20dp at the top and 16dp at the bottom, then
                // stacked 6dp apart and centered.
                Modifier contentModifier = padding(fillMaxSize, 10.0F, 20.0F, 10.0F, 16.0F);
                Arrangement.Vertical columnAlignment = spacedBy(6.0F, Alignments.CENTER_VERTICALLY);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnAlignment, Alignments.CENTER_HORIZONTALLY, composerImpl, 54);
                int columnHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = UiNodeHelpers.materializeModifier(composerImpl, contentModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                StreamUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
                StreamUtils.set(composerImpl, setLocals, columnLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), columnHashCode)) {
                    MessageBuilder.setCompositeKeyHash(columnHashCode, composerImpl, columnHashCode, setKeyHash);
                }
                StreamUtils.set(composerImpl, setModifier, columnMaterialized);
                // The plan name is drawn at 14sp in the title color chosen above.
                TextComposables.text(item.name, null, titleColor, ComposeHelpers.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058);
                Long price = item.amount;
                String priceText;
                // A null amount yields the placeholder string; otherwise the amount is divided by
                // the plan's length in whole 30-day units.
                if (price != null) {
                    long priceValue = price;
                    Integer billingType = item.subscribable;
                    Long period;
                    // The period comes from subscriptionMillis only when subscribable is exactly
                    // 1; null or any other value uses memberMillis.
                    if (billingType == null || billingType.intValue() != 1) {
                        period = item.memberMillis;
                    } else {
                        period = item.subscriptionMillis;
                    }
                    long months = 1L;
                    // Whole 30-day units are counted with integer division; a null period, a
                    // non-positive one or anything under one unit keeps the divisor at 1. Example:
                    // 7,776,000,000 ms gives 3, while 15 days gives 0 and so stays 1.
                    if (period != null && period > 0L) {
                        // 30 days in milliseconds
                        long periodMonths = period / 2592000000L;
                        if (periodMonths >= 1L) {
                            months = periodMonths;
                        }
                    }
                    // Integer division drops any remainder: amount 6800 over 3 units gives 2266,
                    // which formatPrice renders as 22.66.
                    priceText = formatPrice(priceValue / months);
                } else {
                    priceText = "\u2014";
                }
                LongPair sizes;
                // Font sizes shrink as the price text grows, longest checked first: 5 or more
                // characters gives 10sp currency and 18sp amount, 4 gives 12 and 24, 3 gives 14
                // and 28, and shorter gives 16 and 36. So 22.66 uses 10/18 and 68 uses 16/36.
                if (priceText.length() >= 5) {
                    long currencySize = ComposeHelpers.sp(10);
                    long amountSize = ComposeHelpers.sp(18);
                    sizes = new LongPair(currencySize, amountSize);
                } else if (priceText.length() >= 4) {
                    long currencySize = ComposeHelpers.sp(12);
                    long amountSize = ComposeHelpers.sp(24);
                    sizes = new LongPair(currencySize, amountSize);
                } else if (priceText.length() >= 3) {
                    long currencySize = ComposeHelpers.sp(14);
                    long amountSize = ComposeHelpers.sp(28);
                    sizes = new LongPair(currencySize, amountSize);
                } else {
                    long currencySize = ComposeHelpers.sp(16);
                    long amountSize = ComposeHelpers.sp(36);
                    sizes = new LongPair(currencySize, amountSize);
                }
                Arrangement.Horizontal rowAlignment = spacedBy(2.0F);
                // Currency and amount sit in a row 2dp apart, aligned to the bottom.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowAlignment, Alignments.VERTICAL_BOTTOM, composerImpl, 6);
                int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = UiNodeHelpers.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                StreamUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
                StreamUtils.set(composerImpl, setLocals, rowLocalMap);
                if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), rowHashCode)) {
                    MessageBuilder.setCompositeKeyHash(rowHashCode, composerImpl, rowHashCode, setKeyHash);
                }
                StreamUtils.set(composerImpl, setModifier, rowMaterialized);
                String currencyText = ComposeExtras.stringResource(AppStrings.vip_plan_price_currency, composerImpl);
                // Both texts align on their first baseline, so the smaller currency text shares a
                // line with the larger amount instead of sitting on the row's bottom edge.
                AlignmentLine baseline = AlignmentLines.FIRST_BASELINE;
                TextComposables.text(currencyText, new WithAlignmentLineElement(baseline), currencyColor, sizes.first, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 0,
                        3456, 118768);
                // A selected card paints the amount in the selected color. Otherwise the amount
                // gets a linear gradient brush through its text style, and the plain color
                // argument is left at 0L.
                if (selected) {
                    composerImpl.startReplaceGroup(-1267452779);
                    WithAlignmentLineElement element = new WithAlignmentLineElement(baseline);
                    long selectedColor = VipColors.PLAN_SELECTED;
                    FontWeight bold = FontWeightValue.BOLD;
                    TextComposables.text(priceText, element, selectedColor, sizes.second, bold, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, 196608, 3456, 118736);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1267047020);
                    WithAlignmentLineElement element = new WithAlignmentLineElement(baseline);
                    FontWeight bold = FontWeightValue.BOLD;
                    Object defaultStyle = TextStyleSpec.defaultStyle;
                    long[] colors = new long[2];
                    long gradientStart = VipColors.PRICE_GRADIENT_START;
                    colors[0] = gradientStart;
                    long gradientEnd = VipColors.PRICE_GRADIENT_END;
                    colors[1] = gradientEnd;
                    Brush brush = linearGradient(colors[0], colors[1]);
                    TextStyle style = brushTextStyle(brush);
                    TextComposables.text(priceText, element, 0L, sizes.second, bold, 0L, null, 0L, 0, false, 1, 0, style, composerImpl, 196608, 3456, 53204);
                    composerImpl.endReplaceGroup();
                }
                // These close the price row and the content column; the group opened before the
                // background closes right after.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipPlanCard(selected, item, onClick, modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays out exactly three plan slots in a 161dp-tall row, filling slots 0 to 2 from products
     * and leaving null where the list is shorter; products past the third are not shown. Each
     * card's click handler is a remembered object built from onSelect and the slot index.
     */
    public static final void VipPlanRow(List products, int selectedIndex, Function1 onSelect, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-175478236);
        int dirty = (composerImpl.changedInstance(products) ? 4 : 2) | changed | (composerImpl.changed(selectedIndex) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        // With three parameters, 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128; 146 is
        // their sum, meaning nothing changed and nothing forces a rerun.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // until(0, 3) is the range 0, 1, 2, so three slots are built whatever the size of
            // products.
            IntRange indices = KotlinInterop.until(0, 3);
            ArrayList slots = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(indices, 10));
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                // getOrNull gives null for indices past the end, so a list of two products leaves
                // slot 2 empty, and that slot draws as a placeholder card.
                slots.add((ProductItem) CollectionUtils.getOrNull(((IntIterator) iterator).nextInt(), products));
            }
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // The row is 161dp tall and the bottom-aligned cards are 150dp, leaving 11dp above
            // each card for a promo badge.
            Modifier rowModifier = height(SizeKt.fillMaxWidth(modifier, 1.0F), 161.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedBy(8.0F), Alignments.ROW_BOTTOM, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = UiNodeHelpers.materializeModifier(composerImpl, rowModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            StreamUtils.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MODIFIER, rowMaterialized);
            composerImpl.startReplaceGroup(-102541036);
            int size = slots.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object slot = slots.get(position);
                position++;
                int nextIndex = index + 1;
                // index turns negative only after an int overflow, which three slots cannot reach.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                ProductItem item = (ProductItem) slot;
                boolean selected;
                // A slot is selected only when its index equals selectedIndex and it holds a
                // product, so a selectedIndex that points at an empty slot or lies out of range
                // selects nothing.
                if (index == selectedIndex && item != null) {
                    selected = true;
                } else {
                    selected = false;
                }
                float weight;
                // The selected card gets weight 120 against 107 for the others. With one selected,
                // it takes 120/334, about 36% of the width left after spacing, and each of the
                // other two takes about 32%.
                if (selected) {
                    weight = 120.0F;
                } else {
                    weight = 107.0F;
                }
                // Both weights are positive literals, so neither this check nor the clamp to
                // Float.MAX_VALUE below changes them.
                if (!(weight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // cardModifier is used only in the branch without a badge; the badge branch builds
                // its own box with the same weight and places the card inside it.
                Modifier cardModifier = height(new LayoutWeightElement(weight = weight > Float.MAX_VALUE
                        ? Float.MAX_VALUE : weight, true), 150.0F);
                String promoText;
                // An empty slot, a null tag or a blank tag all count as no badge.
                if (item == null || (promoText = item.tag) == null || StringChecks.isBlank(promoText)) {
                    promoText = null;
                }
                Object empty = ComposerConstants.EMPTY;
                if (promoText != null) {
                    composerImpl.startReplaceGroup(-926070146);
                    float boxWeight;
                    if (selected) {
                        boxWeight = 120.0F;
                    } else {
                        boxWeight = 107.0F;
                    }
                    if (!(boxWeight > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // With a badge, a weighted box fills the full 161dp height. The card is pinned
                    // to the box's bottom center at 150dp and the 22dp badge to its top start, so
                    // the badge overlaps the card's top edge by 11dp.
                    Modifier boxModifier = new LayoutWeightElement(boxWeight = boxWeight > Float.MAX_VALUE ? Float.MAX_VALUE : boxWeight, true)
                            .then(SizeKt.fillMaxHeight(ModifierCompanion.INSTANCE, 1.0F));
                    MeasurePolicy boxPolicy = BoxSupport.boxMeasurePolicy(Alignments.TOP_END, false);
                    int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = UiNodeHelpers.materializeModifier(composerImpl, boxModifier);
                    Function0 boxFactory = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(boxFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    StreamUtils.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                    StreamUtils.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, boxLocalMap);
                    Function2 boxSetKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), boxHashCode)) {
                        MessageBuilder.setCompositeKeyHash(boxHashCode, composerImpl, boxHashCode, boxSetKeyHash);
                    }
                    StreamUtils.set(composerImpl, NodeSetters.SET_MODIFIER, boxMaterialized);
                    // The select action is rebuilt when onSelect's slot reads changed (256 within
                    // 0x380) or the index differs from what this slot last saw.
                    boolean selectChanged = (dirty & 0x380) == 256 | composerImpl.changed(index);
                    Object selectAction = composerImpl.rememberedValue();
                    if (selectChanged || selectAction == empty) {
                        selectAction = new PlanSelectAction(index, 1, onSelect);
                        composerImpl.updateRememberedValue(selectAction);
                    }
                    // The card gets flags 0, so it compares each of its arguments itself.
                    VipPlanCard(selected, item, (Function0) selectAction,
                            height(SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(modifier,
                            Alignments.BOTTOM_CENTER), 1.0F), 150.0F), composerImpl, 0);
                    VipPromoBadge(promoText, height(BoxScopeInstance.INSTANCE.align(modifier, Alignments.TOP_START),
                            22.0F), composerImpl, 0);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-925247933);
                    // Without a badge, the click action also depends on item, so it is rebuilt
                    // when the slot's product changes as well as when onSelect or the index does.
                    boolean clickChanged = composerImpl.changed(item) | (dirty & 0x380) == 256 | composerImpl.changed(index);
                    Object clickAction = composerImpl.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new PlanClickAction(item, onSelect, index);
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    VipPlanCard(selected, item, (Function0) clickAction, cardModifier, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipPlanRow(products, selectedIndex, onSelect, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a rounded pill sized to its content, with a horizontal gradient, a 12dp fire image and
     * the text in white at 12sp, 2dp apart.
     */
    public static final void VipPromoBadge(String text, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-2043887395);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // wrapContentWidth keeps the pill only as wide as its content even when the caller's
            // modifier offers more; on the 22dp-tall badge from VipPlanRow the 12dp corner radius
            // gives fully rounded ends.
            Modifier clipped = ModifierHelpers.clip(wrapContentWidth(modifier, 1), RoundedShapes.rounded(12.0F));
            long[] colors = new long[2];
            long gradientStart = VipColors.PROMO_GRADIENT_START;
            colors[0] = gradientStart;
            long gradientEnd = VipColors.PROMO_GRADIENT_END;
            colors[1] = gradientEnd;
            // 14dp of horizontal padding sits inside the gradient, between its ends and the
            // content.
            Modifier badgeModifier = padding(background(clipped, horizontalGradient(colors[0], colors[1])),
                    14.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacedBy(2.0F), Alignments.CENTER_VERTICALLY, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = UiNodeHelpers.materializeModifier(composerImpl, badgeModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            StreamUtils.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MODIFIER, rowMaterialized);
            ComposableSupport.image(IconHelpers3.getResIconPainter(AppDrawables.vip_promo_fire, 0, composerImpl), size(ModifierCompanion.INSTANCE, 12.0F), null, null,
                    0.0F, composerImpl, 432, 120);
            // The text's change bits pass straight through from its slot (dirty & 0xe), since text
            // is the first parameter here too.
            TextComposables.text(text, null, ComposeColor.WHITE, ComposeHelpers.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, dirty & 0xe | 0xd80, 3456,
                    118770);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipPromoBadge(text, modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a bordered, rounded card holding three equal-width feature items separated by two
     * dividers, all built from fixed drawables and string resources.
     */
    public static final void VipFooter(int changed, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(458865327);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // The footer is at least 110dp tall and can grow with its content.
            Modifier sized = heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 110.0F,
                    0.0F, 2);
            long cardBorder = VipColors.FOOTER_BORDER;
            Shape cardShape = RoundedShapes.rounded(12.0F);
            SolidColor color = SolidColor(cardBorder);
            // The border comes before the clip and background in the chain, so it is drawn over
            // the background's edge. The clip keeps the background inside the same 12dp corners,
            // and 14dp of vertical padding insets the items.
            Modifier footerModifier = padding(background(ModifierHelpers.clip(sized.then(border(1.0F,
                    color, cardShape)), RoundedShapes.rounded(12.0F)), VipColors.FOOTER_BACKGROUND, UiNodeHelpers.RECTANGLE_SHAPE), 0.0F, 14.0F, 1);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // FOOTER_ARRANGEMENT sets the horizontal placement, and items are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(StreamUtils.FOOTER_ARRANGEMENT, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = UiNodeHelpers.materializeModifier(composerImpl, footerModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            StreamUtils.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.getInserting() || !ObjectUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                MessageBuilder.setCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            StreamUtils.set(composerImpl, NodeSetters.SET_MODIFIER, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each item has weight 1 with fill, so the three share equally whatever width the two
            // 1dp dividers leave.
            VipFooterItem(rowScope.weight(modifier, 1.0F, true), AppDrawables.vip_footer_no_ad, ComposeExtras.stringResource(AppStrings.vip_footer_no_ad_title, composerImpl),
                    ComposeExtras.stringResource(AppStrings.vip_footer_no_ad_sub, composerImpl), composerImpl, 0);
            VipDivider(0, composerImpl);
            VipFooterItem(rowScope.weight(modifier, 1.0F, true), AppDrawables.vip_footer_unlimited, ComposeExtras.stringResource(AppStrings.vip_footer_unlimited_title, composerImpl),
                    ComposeExtras.stringResource(AppStrings.vip_footer_unlimited_sub, composerImpl), composerImpl, 0);
            VipDivider(0, composerImpl);
            VipFooterItem(rowScope.weight(modifier, 1.0F, true), AppDrawables.vip_footer_source, ComposeExtras.stringResource(AppStrings.vip_footer_source_title, composerImpl),
                    ComposeExtras.stringResource(AppStrings.vip_footer_source_sub, composerImpl), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipFooter(RecomposeScopeImplKt.updateChangedFlags(changed | 1), restartComposer); return Unit.INSTANCE; });
        }
    }

    /**
     * Resolves the view model, collects its state, runs the message and order-status effects, lays
     * out the scaffold content and then adds any sheet or dialog the state asks for. showClose
     * falls back to false when bit 2 of defaults is set. The passed viewModel is kept only on a
     * restart with valid defaults or when the body is skipped.
     */
    public static final void VipScreen(AppNavigator navigator, boolean showClose, VipViewModel viewModel, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1602363);
        // navigator takes slot bits 2/4. showClose's slot is set to 0x30 when defaulted; otherwise
        // it is compared, unless the caller already filled that slot.
        int dirty = changed | (composerImpl.changed(navigator) ? 4 : 2);
        int showCloseDefaulted = defaults & 2;
        if (showCloseDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(showClose) ? 32 : 16;
        }
        // viewModel's slot is marked 0x80, unchanged, so the passed model never forces the body to
        // run by itself.
        int dirtyAll = dirty | 0x80;
        VipViewModel resolvedModel;
        if (composerImpl.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composerImpl.startDefaults();
            int finalDirty;
            VipViewModel model;
            // On a restart (bit 0, set by the updateScope lambda) with defaults still valid, the
            // default block is skipped and the model handed back from the previous run is kept, so
            // no new lookup happens.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                finalDirty = dirtyAll & ~0x380;
                model = viewModel;
            } else {
                // Otherwise defaults are applied: showClose falls back to false and the model is
                // taken from the ViewModelStoreOwner, whatever viewModel was passed.
                if (showCloseDefaulted != 0) {
                    showClose = false;
                }
                composerImpl.startReplaceableGroup(1890788296);
                // The owner comes from the composition local; a null owner is reported through
                // throwIllegalState and no model is created.
                ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
                if (owner == null) {
                    ExceptionHelpers.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The Hilt factory lets the store build VipViewModel with its injected
                // dependencies; the store returns its existing instance for this owner if it
                // already holds one.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                // Creation extras come from the owner's defaults when it provides them, and are
                // empty otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(VipViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                model = (VipViewModel) created;
                // Clearing the 0x380 slot drops viewModel's bits, so later checks on finalDirty
                // see only navigator and showClose.
                finalDirty = dirtyAll & ~0x380;
            }
            composerImpl.endDefaults();
            // collectAsState subscribes to the model's UI state and recomposes this screen when it
            // emits; every later read goes through state.getValue().
            State state = SnapshotStateKt.collectAsState(model.getUiState(), null, composerImpl, 0, 1);
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            String userAgreementUrl = ComposeExtras.stringResource(AppStrings.web_url_user_agreement, composerImpl);
            String userAgreementTitle = ComposeExtras.stringResource(AppStrings.web_title_user_agreement, composerImpl);
            String privacyPolicyUrl = ComposeExtras.stringResource(AppStrings.web_url_privacy_policy, composerImpl);
            String privacyPolicyTitle = ComposeExtras.stringResource(AppStrings.web_title_privacy_policy, composerImpl);
            // The message effect is keyed on the current message: each new message restarts it,
            // while an unchanged message leaves the running one alone.
            String message = ((VipUiState) state.getValue()).message;
            // The effect object is rebuilt when the state holder, the context or the model
            // instance changes, so it does not keep an outdated reference.
            boolean messageKeysChanged = composerImpl.changed(state) | composerImpl.changedInstance(context) | composerImpl.changedInstance(model);
            Object messageEffect = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (messageKeysChanged || messageEffect == empty) {
                VipEffect effect = new VipEffect(context, model, state, null, 2);
                composerImpl.updateRememberedValue(effect);
                messageEffect = effect;
            }
            ComposeHelpers.launchedEffect(composerImpl, (Function2) messageEffect, message);
            // The second effect is keyed on orderStatus, a nullable Boolean, so it restarts on
            // each change among null, true and false. Its object is rebuilt when state, model or
            // navigator changes; a changed navigator shows as (finalDirty & 0xe) == 4.
            Boolean purchaseResult = ((VipUiState) state.getValue()).orderStatus;
            boolean resultKeysChanged = composerImpl.changed(state) | composerImpl.changedInstance(model) | (finalDirty & 0xe) == 4;
            Object resultEffect = composerImpl.rememberedValue();
            if (resultKeysChanged || resultEffect == empty) {
                VipEffect effect = new VipEffect(model, navigator, state, null, 3);
                composerImpl.updateRememberedValue(effect);
                resultEffect = effect;
            }
            ComposeHelpers.launchedEffect(composerImpl, (Function2) resultEffect, purchaseResult);
            Modifier fillMaxSize = SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F);
            long bgDeep = VipColors.BACKGROUND_DEEP;
            resolvedModel = model;
            // Every value the body needs goes into one content object, which the scaffold runs as
            // its composable lambda on the deep background color.
            VipScreenContent content = new VipScreenContent(showClose, context, navigator, resolvedModel, userAgreementUrl, userAgreementTitle, privacyPolicyUrl, privacyPolicyTitle, state);
            ScaffoldSupport.scaffold(fillMaxSize, null, bgDeep, 0L, 0.0F, 0.0F, KotlinInterop.composableLambda(308153056, content, composerImpl), composerImpl, 12582918, 122);
            // Sheets and dialogs are emitted after the scaffold, each in its own replace group
            // with an empty counterpart when hidden, so showing or hiding one does not shift the
            // groups of the others.
            if (((VipUiState) state.getValue()).showPayOptions) {
                composerImpl.startReplaceGroup(-488479044);
                VipUiState value = (VipUiState) state.getValue();
                List products = value.items;
                // The sheet appears only when showPayOptions is set and selectedIndex points at an
                // item; an out-of-range index such as -1 shows nothing even with the flag set.
                ProductItem item = (ProductItem) CollectionUtils.getOrNull(value.selectedIndex, products);
                if (item != null) {
                    composerImpl.startReplaceGroup(-488407155);
                    // The selected item's pay options are copied into a new list before being
                    // handed to the sheet.
                    ArrayList payOptions = new ArrayList(((VipUiState) state.getValue()).selectedPayOptions());
                    String title = item.name;
                    Long price = item.amount;
                    // The price text is a fixed prefix plus formatPrice of the full amount, not
                    // the per-period figure shown on the card, and a null amount shows as 0.
                    // Example: 6800 gives the prefix followed by 68.
                    String amountText = StringHelpers.concat("\u00a5", formatPrice(price != null ? price.longValue() : 0L));
                    boolean modelChanged = composerImpl.changedInstance(resolvedModel);
                    Object dismissAction = composerImpl.rememberedValue();
                    if (modelChanged || dismissAction == empty) {
                        // Dismissal is a remembered reference to the model's
                        // onDismissPaymentSheet, rebuilt only for a different model instance.
                        UiActionFunction reference = new UiActionFunction(0, resolvedModel, VipViewModel.class, "onDismissPaymentSheet",
                                "onDismissPaymentSheet()V", 0, 16);
                        composerImpl.updateRememberedValue(reference);
                        dismissAction = reference;
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    boolean payKeysChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(resolvedModel);
                    Object payAction = composerImpl.rememberedValue();
                    if (payKeysChanged || payAction == empty) {
                        // The pay action, passed to the list as a one-argument callback, is
                        // remembered per context and model.
                        payAction = new ContextModelAction(10, context, resolvedModel);
                        composerImpl.updateRememberedValue(payAction);
                    }
                    UiHelpersKt.PayOptionList(payOptions, title, amountText, onDismiss, (Function1) payAction, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-487961251);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-487955299);
                composerImpl.endReplaceGroup();
            }
            // A non-null qrPayment shows the QR dialog, whose dismissal calls the model's
            // onDismissQrCode.
            QrPayInfo qrCode = ((VipUiState) state.getValue()).qrPayment;
            if (qrCode == null) {
                composerImpl.startReplaceGroup(-487925354);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-487925353);
                boolean modelChanged = composerImpl.changedInstance(resolvedModel);
                Object dismissAction = composerImpl.rememberedValue();
                if (modelChanged || dismissAction == empty) {
                    UiActionFunction reference = new UiActionFunction(0, resolvedModel, VipViewModel.class, "onDismissQrCode", "onDismissQrCode()V", 0, 17);
                    composerImpl.updateRememberedValue(reference);
                    dismissAction = reference;
                }
                ComposeExtras.qrCodeDialog(qrCode, (Function0) dismissAction, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // When showAgreementAlert is set, the alert gets a confirm action built from the
            // context and model and a dismissal bound to onAgreementAlertDismiss.
            if (((VipUiState) state.getValue()).showAgreementAlert) {
                composerImpl.startReplaceGroup(-487782846);
                boolean confirmKeysChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(resolvedModel);
                Object confirmAction = composerImpl.rememberedValue();
                if (confirmKeysChanged || confirmAction == empty) {
                    confirmAction = new AgreementConfirmAction(context, resolvedModel, 0);
                    composerImpl.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                boolean modelChanged = composerImpl.changedInstance(resolvedModel);
                Object dismissAction = composerImpl.rememberedValue();
                if (modelChanged || dismissAction == empty) {
                    UiActionFunction reference = new UiActionFunction(0, resolvedModel, VipViewModel.class, "onAgreementAlertDismiss",
                            "onAgreementAlertDismiss()V", 0, 18);
                    composerImpl.updateRememberedValue(reference);
                    dismissAction = reference;
                }
                AgreementAlert.dialog(onConfirm, (Function0) dismissAction, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-487510883);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipped, nothing is emitted again and the passed viewModel is carried into the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            resolvedModel = viewModel;
        }
        // showClose may have been replaced by its default above, so the restart lambda captures
        // the resolved value and model in final locals, together with the original defaults mask.
        boolean restartShowClose = showClose;
        VipViewModel restartModel = resolvedModel;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> { VipScreen(navigator, restartShowClose, restartModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Walks the wrapper chain from context through getBaseContext until it finds an Activity. It
     * returns null when it reaches a context that is not a ContextWrapper, or when context is
     * null.
     */
    public static final Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so the loop test admits it and the check inside
        // returns it before unwrapping any further.
        for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    // Amount in cents to a yuan string, dropping a zero fraction.
    public static final String formatPrice(long cents) {
        // Division by 100 gives the whole part and the remainder: 1990 gives 19 and 90, 2000 gives
        // 20 and 0, and 5 gives 0 and 5.
        long whole = cents / 100L;
        long fraction = cents % 100L;
        // A zero remainder returns only the whole part, so 2000 becomes 20 rather than 20.00.
        if (fraction == 0L) {
            return String.valueOf(whole);
        }
        // Otherwise the remainder is zero-padded to two digits, so 1990 becomes 19.90 and 5
        // becomes 0.05.
        return String.format("%d.%02d", Arrays.copyOf(new Object[]{Long.valueOf(whole), Long.valueOf(fraction)}, 2));
    }

}
