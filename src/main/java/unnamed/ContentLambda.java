/*
 * Renders one of two Compose layouts, chosen by kind when the lambda is invoked with a Composer
 * and an integer of change flags. Kind 0 draws a consent screen: a close icon in a header box, a
 * title and subtitle, and a checkbox beside annotated agreement text. That screen ends with an
 * agree button that also receives the current checked value. Any other kind draws a payment card
 * with a label, a value, a 220-size box holding the order code, the order number and an action
 * button. Both layouts emit UI nodes by hand, and every startReusableNode call must be matched by
 * one endNode in nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import static unnamed.ComposeShims.*;

/**
 * A single Function2 class carries both layouts; the three Object slots hold different types per
 * kind and are cast back in invoke, so each slot must hold what the matching constructor put
 * there.
 */
public final class ContentLambda implements Function2 {
    /**
     * Set to 0 for the consent screen and 2 for the payment card; invoke sends any value other
     * than 0 to the card branch.
     */
    public final int kind;
    /**
     * Click action for the header's close icon in kind 0 and for the card's action button in kind
     * 2.
     */
    public final Function0<Unit> host;
    /**
     * Kind 0: agree-button callback; kind 2: card label text.
     */
    public final Object first;
    /**
     * Kind 0: agreement AnnotatedString; kind 2: value text shown under the label.
     */
    public final Object second;
    /**
     * Kind 0: checkbox state, also read for the agree button; kind 2: QrPayInfo used for the order
     * code and order number.
     */
    public final Object third;

    /**
     * Builds the consent-screen variant; the checked state object is read on every composition to
     * draw both the checkbox and the agree button.
     */
    public ContentLambda(Function0<Unit> host, Function0<Unit> onAgreeClick, AnnotatedString agreementAnnotatedString, MutableState<Boolean> checkedState) {
        this.kind = 0;
        this.host = host;
        this.first = onAgreeClick;
        this.second = agreementAnnotatedString;
        this.third = checkedState;
    }

    /**
     * Builds the payment-card variant; host is the last argument here but fills the same field as
     * in the consent constructor.
     */
    public ContentLambda(String label, String value, QrPayInfo order, Function0<Unit> host) {
        this.kind = 2;
        this.first = label;
        this.second = value;
        this.third = order;
        this.host = host;
    }

    /**
     * Called by Compose with the Composer as obj and the changed-flags Integer as obj2; returns
     * Unit whether the group runs or is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // These casts match the consent constructor, the only one that sets kind to 0.
                Function0<Unit> onAgreeClick = (Function0<Unit>) this.first;
                AnnotatedString agreementAnnotatedString = (AnnotatedString) this.second;
                MutableState<Boolean> checkedState = (MutableState<Boolean>) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = composer;
                // Runs the content unless the composer may skip this group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Root column fills the screen with 24 and 32 padding; SpaceBetween puts the
                    // header at the top and the agreement block at the bottom, with the title
                    // column between them.
                    Modifier outerModifier = padding(SizeKt.fillMaxSize(emptyModifier, 1.0f), 24.0f, 32.0f);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerHorizontally, composerImpl, 54);
                    // Each node below repeats one sequence: read the composite key hash and
                    // current locals, materialize the modifier, start a reusable node, then set
                    // measure policy, locals, key hash and modifier on it.
                    int CurrentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition the existing node is reused instead of rebuilt.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter functions are fetched once here and reused for every nested node
                    // in this branch.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, outerPolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on first insertion or when the remembered hash
                    // differs from the current one; otherwise the write is skipped.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash, composerImpl, CurrentCompositeKeyHash, setCompositeKeyHash);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, outerMaterialized);
                    // Header box is full width and 48 tall, with children aligned center-end, so
                    // in left-to-right layouts the icon sits at the right edge.
                    Modifier headerModifier = height(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 48.0f);
                    MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
                    int CurrentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, headerPolicy);
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap2);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash2)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash2, composerImpl, CurrentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, headerMaterialized);
                    Modifier iconModifier = size(BoxScopeInstance.INSTANCE.align(emptyModifier, Alignment.Companion.getCenterEnd()), 24.0f);
                    Function2 iconContent = UiConstants.iconContent;
                    // The icon button receives host as its action and UiConstants.iconContent as
                    // its drawn content.
                    IconButtons.iconButton(this.host, iconModifier, false, null, iconContent, composerImpl, 196608, 28);
                    // Closes the header box, so the title column becomes the next child of the
                    // root column.
                    composerImpl.endNode();
                    // Title column spaces its children 12 apart, centered, and has no modifier of
                    // its own.
                    MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(spacedBy(12.0f), centerHorizontally, composerImpl, 48);
                    int CurrentCompositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, titlePolicy);
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap3);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash3)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash3, composerImpl, CurrentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, titleMaterialized);
                    // Title text is resolved from string resources at composition time and drawn
                    // bold and centered.
                    String title = ScreenParts.resolveString(StringRes.consent_title, composerImpl);
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    long titleSize = UiConstants.intSp(28);
                    // 33.6 is 1.2 times the 28 size; the subtitle's 22.4 over 16 and the
                    // agreement's 19.6 over 14 both keep a 1.4 ratio.
                    long titleLineHeight = UiConstants.doubleSp(33.6d);
                    TextStyle titleStyle = textStyle(titleSize, titleWeight, titleLineHeight);
                    long titleColor = AppColors.titleText;
                    TextViews.text(title, null, titleColor, 0L, null, 0L, textAlignCenter(), 0L, 0, false, 0, 0, titleStyle, composerImpl, 384, 0, 65018);
                    String subtitle = ScreenParts.resolveString(StringRes.consent_subtitle, composerImpl);
                    FontWeight bodyWeight = FontWeight.Companion.getNormal();
                    long subtitleSize = UiConstants.intSp(16);
                    long subtitleLineHeight = UiConstants.doubleSp(22.4d);
                    TextStyle subtitleStyle = textStyle(subtitleSize, bodyWeight, subtitleLineHeight);
                    long bodyColor = AppColors.bodyText;
                    TextViews.text(subtitle, null, bodyColor, 0L, null, 0L, textAlignCenter(), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 384, 0, 65018);
                    // Closes the title column.
                    composerImpl.endNode();
                    // Agreement block spans the full width with 0 and 16 padding and stacks the
                    // checkbox row above the agree button, start-aligned, 12 apart.
                    Modifier agreementModifier = padding(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 16.0f);
                    MeasurePolicy agreementPolicy = ColumnKt.columnMeasurePolicy(spacedBy(12.0f), Alignment.Companion.getStart(), composerImpl, 6);
                    int CurrentCompositeKeyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier agreementMaterialized = ComposedModifierKt.materializeModifier(composerImpl, agreementModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, agreementPolicy);
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap4);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash4)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash4, composerImpl, CurrentCompositeKeyHash4, setCompositeKeyHash);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, agreementMaterialized);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Row lays out the checkbox, a 4-wide spacer and the agreement text,
                    // vertically centered.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                    int CurrentCompositeKeyHash5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, rowPolicy);
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap5);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash5)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash5, composerImpl, CurrentCompositeKeyHash5, setCompositeKeyHash);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, rowMaterialized);
                    // Reading the state during composition means a change to it recomposes this
                    // content with the new value.
                    boolean zBooleanValue = (Boolean) checkedState.getValue();
                    // rememberedValue returns the empty marker only when this slot has nothing
                    // stored; the StateLambda created then is saved and reused, giving the
                    // checkbox the same callback object on later passes.
                    Object objL = composerImpl.rememberedValue();
                    if (objL == ComposerConstants.empty) {
                        objL = new StateLambda(checkedState, 4);
                        composerImpl.updateRememberedValue(objL);
                    }
                    Function1<Boolean, Unit> onCheckedChange = (Function1<Boolean, Unit>) objL;
                    long primaryColor = AppColors.primary;
                    long disabledColor = ColorValues.disabled;
                    // Theme defaults come from the current color scheme and are used only for
                    // slots whose chosen color is unspecified.
                    CheckboxColors defaults = ComposeUtils.defaultCheckboxColors((ColorScheme) composerImpl.consume(ThemeLocals.colorScheme));
                    long uncheckedColor = ColorValues.unchecked;
                    // 16L is the unspecified color; each unspecified one falls back to the theme default.
                    long checkedCheckmark = titleColor != 16L ? titleColor : checkboxColor(defaults, 0);
                    long uncheckedCheckmark = uncheckedColor != 16L ? uncheckedColor : checkboxColor(defaults, 1);
                    long checkedBox = primaryColor != 16L ? primaryColor : checkboxColor(defaults, 2);
                    long uncheckedBox = uncheckedColor != 16L ? uncheckedColor : checkboxColor(defaults, 3);
                    long disabledCheckedBox = disabledColor != 16L ? disabledColor : checkboxColor(defaults, 4);
                    long disabledUncheckedBox = uncheckedColor != 16L ? uncheckedColor : checkboxColor(defaults, 5);
                    long disabledIndeterminateBox = disabledColor != 16L ? disabledColor : checkboxColor(defaults, 6);
                    long checkedBorder = primaryColor != 16L ? primaryColor : checkboxColor(defaults, 7);
                    // The unchecked border reuses the body text color, the same color the
                    // agreement text beside it is drawn in.
                    long uncheckedBorder = bodyColor != 16L ? bodyColor : checkboxColor(defaults, 8);
                    long disabledBorder = disabledColor != 16L ? disabledColor : checkboxColor(defaults, 9);
                    long disabledUncheckedBorder = disabledColor != 16L ? disabledColor : checkboxColor(defaults, 10);
                    long disabledIndeterminateBorder = disabledColor != 16L ? disabledColor : checkboxColor(defaults, 11);
                    Checkboxes.checkbox(zBooleanValue, onCheckedChange, null, false,
                            CheckboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder),
                            composerImpl, 48);
                    SpacerKt.Spacer(width(emptyModifier, 4.0f), composerImpl, 6);
                    long agreementSize = UiConstants.intSp(14);
                    long agreementLineHeight = UiConstants.doubleSp(19.6d);
                    // Agreement text uses the caller-built AnnotatedString at size 14, normal
                    // weight and body color, so any styled spans come from the string itself.
                    TextViews.annotatedText(agreementAnnotatedString, null, bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle(agreementSize, bodyWeight, agreementLineHeight), composerImpl, 384, 0, 131066);
                    // Closes the row; the agree button then becomes the second child of the
                    // agreement column.
                    composerImpl.endNode();
                    // Read again so the agree button is given the current checked value alongside
                    // onAgreeClick, not the host callback used by the header icon.
                    boolean zBooleanValue2 = (Boolean) checkedState.getValue();
                    Modifier buttonModifier = height(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 48.0f);
                    Shape buttonShape = RoundedShapes.rounded(12.0f);
                    // Zero content padding on all four sides; the button's 48 height comes from
                    // its modifier.
                    PaddingValues contentPadding = PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                    Buttons.button(onAgreeClick, buttonModifier, zBooleanValue2, buttonShape, ButtonColorsFactory.create(primaryColor, titleColor, composerImpl), null, contentPadding, UiConstants.buttonContent, composerImpl, 817889328, 352);
                    // Closes the agreement column, then the root column; dropping either would
                    // leave the composer's node nesting unbalanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // A skipped group keeps the nodes it emitted on its last run.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for kind 2; the casts follow the card constructor's argument order.
                String label = (String) this.first;
                String value = (String) this.second;
                QrPayInfo order = (QrPayInfo) this.third;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl2 = composer2;
                // Runs the content unless the composer may skip this group.
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Card is 85% of the available width, clipped to 16 rounded corners, then
                    // filled with the card background and padded 20 inside; clipping before the
                    // background makes the fill follow the rounded outline.
                    Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier, 0.85f), RoundedShapes.rounded(16.0f));
                    long cardBackground = AppColors.cardBackground;
                    Shape defaultShape = RectangleShapeKt.getRectangleShape();
                    Modifier cardModifier = padding(background(clipped, cardBackground, defaultShape), 20.0f);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Card children are stacked 12 apart and centered horizontally.
                    MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(spacedBy(12.0f), centerHorizontally, composerImpl2, 54);
                    int CurrentCompositeKeyHash6 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap6 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composerImpl2, cardModifier);
                    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    LayoutHelpers.setNodeProperty(composerImpl2, setMeasurePolicy2, cardPolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    LayoutHelpers.setNodeProperty(composerImpl2, setLocals2, localMap6);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), CurrentCompositeKeyHash6)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash6, composerImpl2, CurrentCompositeKeyHash6, setCompositeKeyHash2);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    LayoutHelpers.setNodeProperty(composerImpl2, setModifier2, cardMaterialized);
                    // Label at size 18 in the card title color, then the value at 13 in the card
                    // text color, with no TextStyle passed to either.
                    TextViews.text(label, null, AppColors.cardTitle, UiConstants.intSp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 3072, 0, 131058);
                    long cardTextColor = AppColors.cardText;
                    TextViews.text(value, null, cardTextColor, UiConstants.intSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 3072, 0, 131058);
                    // Image box is 220 in size on the image background color and centers whatever
                    // ScreenParts.orderCode draws for the order.
                    Modifier imageBoxModifier = background(size(emptyModifier, 220.0f), ColorValues.imageBackground, defaultShape);
                    MeasurePolicy imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int CurrentCompositeKeyHash7 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap7 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier imageBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl2, imageBoxModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl2, setMeasurePolicy2, imageBoxPolicy);
                    LayoutHelpers.setNodeProperty(composerImpl2, setLocals2, localMap7);
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), CurrentCompositeKeyHash7)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash7, composerImpl2, CurrentCompositeKeyHash7, setCompositeKeyHash2);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl2, setModifier2, imageBoxMaterialized);
                    ScreenParts.orderCode(order, composerImpl2, 0);
                    // Closes the image box so the order-number text follows it in the card column.
                    composerImpl2.endNode();
                    // Order-number line joins a fixed label prefix with the submitted order's
                    // outTradeNo, drawn at size 11.
                    TextViews.text(StringUtils.concat("订单号：", order.getSubmit().outTradeNo), null, cardTextColor, UiConstants.intSp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 3072, 0, 131058);
                    // The 4-tall spacer adds to the column's 12 spacing, so the action button sits
                    // 28 below the order number (12 + 4 + 12).
                    SpacerKt.Spacer(height(emptyModifier, 4.0f), composerImpl2, 6);
                    // host is passed to the action button as its callback.
                    ScreenParts.actionButton(this.host, composerImpl2, 0);
                    // Closes the card column, balancing the first startReusableNode of this
                    // branch.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
