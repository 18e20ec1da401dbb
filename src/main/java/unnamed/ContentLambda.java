package unnamed;

/**
 * One function object serves three composable bodies. `kind` picks the body, and `invoke` receives
 * the composer and the changed-flags int.
 */
public final class ContentLambda implements TwoArgFunction {
    /**
     * Set only by the constructors, to 0, 1 or 2. `invoke` branches on it and casts
     * `first`/`second`/`third` to match.
     */
    public final int kind;
    public final NoArgFunction host;
    /**
     * What these three hold depends on `kind`. The casts in `invoke` must keep the same order as
     * the matching constructor's assignments, or they throw `ClassCastException`.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda(NoArgFunction host, NoArgFunction onAgreeClick, StyledText agreementAnnotatedString, MutableState3 checkedState) {
        this.kind = 0;
        this.host = host;
        this.first = onAgreeClick;
        this.second = agreementAnnotatedString;
        this.third = checkedState;
    }

    public ContentLambda(NoArgFunction host, UiModifier modifier, ItemList items, ItemScopeState itemScope, int flags) {
        this.kind = 1;
        this.host = host;
        this.first = modifier;
        this.second = items;
        this.third = itemScope;
    }

    public ContentLambda(String label, String value, OrderInfo order, NoArgFunction host) {
        this.kind = 2;
        this.first = label;
        this.second = value;
        this.third = order;
        this.host = host;
    }

    /**
     * `obj` must be a `UiComposer`. `obj2` must be a non-null `Integer` in kinds 0 and 2, because
     * unboxing null throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyModifier emptyModifier = EmptyModifier.instance;
        UnitResult unit = UnitResult.instance;
        // `kind` 2 falls to `default`. No constructor sets any other value.
        switch (this.kind) {
            case 0: {
                NoArgFunction onAgreeClick = (NoArgFunction) this.first;
                StyledText agreementAnnotatedString = (StyledText) this.second;
                MutableState3 checkedState = (MutableState3) this.third;
                UiComposer composer = (UiComposer) obj;
                // Only the low two bits are tested. For example, 6 & 3 = 2, so the second argument
                // is false, and 6 & 1 = 0.
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Runs the content unless the composer may skip this group.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier outerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.c, 24.0f, 32.0f);
                    HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                    ColumnPolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.outerArrangement, centerHorizontally, composerImpl, 54);
                    // `Long.hashCode` folds the halves: `(int)(v ^ (v >>> 32))`. For example,
                    // 0x1_00000002 gives 3.
                    int CurrentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentLocalMap();
                    UiModifier outerMaterialized = ModifierHelpers.materialize(composerImpl, outerModifier);
                    NodeFactory nodeFactory = UiNodeSetters.constructor;
                    // Every node here follows the same sequence. Capture the hash, locals and
                    // materialized modifier, then open the node. Create it when inserting and
                    // reuse it otherwise. Then set the measure policy, locals, key hash and
                    // modifier. A matching `end(true)` closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, outerPolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap);
                    NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // On insert the hash is always written. Afterwards it is written only when the
                    // remembered value differs, so an unchanged hash is not rewritten.
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash, composerImpl, CurrentCompositeKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, outerMaterialized);
                    UiModifier headerModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0f), 48.0f);
                    LayoutPolicy headerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.headerAlignment, false);
                    int CurrentCompositeKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap2 = composerImpl.currentLocalMap();
                    UiModifier headerMaterialized = ModifierHelpers.materialize(composerImpl, headerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, headerPolicy);
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap2);
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash2)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash2, composerImpl, CurrentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, headerMaterialized);
                    UiModifier iconModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.b.a(emptyModifier, Alignments.iconAlignment), 24.0f);
                    ComposableContent iconContent = UiConstants.iconContent;
                    IconButtons.iconButton(this.host, iconModifier, false, null, iconContent, composerImpl, 196608, 28);
                    // Closes the header box. The icon button is its only child.
                    composerImpl.end(true);
                    ColumnPolicy titlePolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.headerArrangement, centerHorizontally, composerImpl, 48);
                    int CurrentCompositeKeyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap3 = composerImpl.currentLocalMap();
                    UiModifier titleMaterialized = ModifierHelpers.materialize(composerImpl, emptyModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, titlePolicy);
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap3);
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash3)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash3, composerImpl, CurrentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, titleMaterialized);
                    String title = ScreenParts.resolveString(StringRes.consent_title, composerImpl);
                    TextWeight titleWeight = TextWeight.titleWeight;
                    // The line height is 1.2 times the size here (28 × 1.2 = 33.6). The subtitle
                    // and agreement text use 1.4 (16 × 1.4 = 22.4, 14 × 1.4 = 19.6).
                    long titleSize = UiConstants.intSp(28);
                    long titleLineHeight = UiConstants.doubleSp(33.6d);
                    TextStyleSpec titleStyle = new TextStyleSpec(0L, titleSize, titleWeight, 0L, 0, titleLineHeight, 16646137);
                    long titleColor = AppColors.titleText;
                    TextViews.text(title, null, titleColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 384, 0, 65018);
                    String subtitle = ScreenParts.resolveString(StringRes.consent_subtitle, composerImpl);
                    TextWeight bodyWeight = TextWeight.bodyWeight;
                    long subtitleSize = UiConstants.intSp(16);
                    long subtitleLineHeight = UiConstants.doubleSp(22.4d);
                    TextStyleSpec subtitleStyle = new TextStyleSpec(0L, subtitleSize, bodyWeight, 0L, 0, subtitleLineHeight, 16646137);
                    long bodyColor = AppColors.bodyText;
                    TextViews.text(subtitle, null, bodyColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 384, 0, 65018);
                    // Closes the title column holding the title and subtitle.
                    composerImpl.end(true);
                    UiModifier agreementModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0f), 0.0f, 16.0f, 1);
                    ColumnPolicy agreementPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new SpacingAlignment(0)), Alignments.checkboxColumnAlignment, composerImpl, 6);
                    int CurrentCompositeKeyHash4 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap4 = composerImpl.currentLocalMap();
                    UiModifier agreementMaterialized = ModifierHelpers.materialize(composerImpl, agreementModifier);
                    // This column stays open across the checkbox row and the button. It is closed
                    // by the first of the two final `end(true)` calls.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, agreementPolicy);
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap4);
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash4)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash4, composerImpl, CurrentCompositeKeyHash4, setCompositeKeyHash);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, agreementMaterialized);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutHelpers.rowArrangement, centerVertically, composerImpl, 48);
                    int CurrentCompositeKeyHash5 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap5 = composerImpl.currentLocalMap();
                    UiModifier rowMaterialized = ModifierHelpers.materialize(composerImpl, emptyModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setMeasurePolicy, rowPolicy);
                    LayoutHelpers.setNodeProperty(composerImpl, setLocals, localMap5);
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), CurrentCompositeKeyHash5)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash5, composerImpl, CurrentCompositeKeyHash5, setCompositeKeyHash);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl, setModifier, rowMaterialized);
                    // The checked state is read here and read again before the button, so both
                    // reflect the same state in this composition.
                    boolean zBooleanValue = (Boolean) checkedState.getValue();
                    // The callback is built once, when the slot is still empty, and cached in the
                    // composer. Later recompositions pass the same instance to the checkbox.
                    Object objL = composerImpl.rememberedValue();
                    if (objL == ComposerConstants.empty) {
                        objL = new StateLambda(checkedState, 4);
                        composerImpl.updateRememberedValue(objL);
                    }
                    OneArgFunction onCheckedChange = (OneArgFunction) objL;
                    long primaryColor = AppColors.primary;
                    long disabledColor = ColorValues.disabled;
                    CheckboxColorSet defaults = ComposeUtils.defaultCheckboxColors((ThemeColors) composerImpl.consume(ThemeLocals.colorScheme));
                    long uncheckedColor = ColorValues.unchecked;
                    // 16L is the unspecified color; each unspecified one falls back to the theme default.
                    long checkedCheckmark = titleColor != 16L ? titleColor : defaults.checkedCheckmark;
                    // For example, if `ColorValues.unchecked` equals 16L, then
                    // `uncheckedCheckmark`, `uncheckedBox` and `disabledUncheckedBox` all take the
                    // theme defaults.
                    long uncheckedCheckmark = uncheckedColor != 16L ? uncheckedColor : defaults.uncheckedCheckmark;
                    long checkedBox = primaryColor != 16L ? primaryColor : defaults.checkedBox;
                    long uncheckedBox = uncheckedColor != 16L ? uncheckedColor : defaults.uncheckedBox;
                    long disabledCheckedBox = disabledColor != 16L ? disabledColor : defaults.disabledCheckedBox;
                    long disabledUncheckedBox = uncheckedColor != 16L ? uncheckedColor : defaults.disabledUncheckedBox;
                    long disabledIndeterminateBox = disabledColor != 16L ? disabledColor : defaults.disabledIndeterminateBox;
                    long checkedBorder = primaryColor != 16L ? primaryColor : defaults.checkedBorder;
                    long uncheckedBorder = bodyColor != 16L ? bodyColor : defaults.uncheckedBorder;
                    long disabledBorder = disabledColor != 16L ? disabledColor : defaults.disabledBorder;
                    long disabledUncheckedBorder = disabledColor != 16L ? disabledColor : defaults.disabledUncheckedBorder;
                    long disabledIndeterminateBorder = disabledColor != 16L ? disabledColor : defaults.disabledIndeterminateBorder;
                    // `CheckboxColorSet` takes twelve longs positionally. Keep this argument order
                    // identical to the `defaults` fields read above, or the colors silently swap.
                    Checkboxes.checkbox(zBooleanValue, onCheckedChange, null, false,
                            new CheckboxColorSet(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder),
                            composerImpl, 48);
                    ComposeUtils.spacer(composerImpl, androidx.compose.foundation.layout.c.m(4.0f));
                    long agreementSize = UiConstants.intSp(14);
                    long agreementLineHeight = UiConstants.doubleSp(19.6d);
                    TextViews.styledText(agreementAnnotatedString, null, bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, new TextStyleSpec(0L, agreementSize, bodyWeight, 0L, 0, agreementLineHeight, 16646137), composerImpl, 384, 0, 131066);
                    // Closes the checkbox row. The button that follows sits in the agreement
                    // column, below the row.
                    composerImpl.end(true);
                    boolean zBooleanValue2 = (Boolean) checkedState.getValue();
                    UiModifier buttonModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0f), 48.0f);
                    RoundedShape buttonShape = RoundedShapes.rounded(12.0f);
                    Insets contentPadding = new Insets(0.0f, 0.0f, 0.0f, 0.0f);
                    // `onAgreeClick` is passed straight through. The checked flag read just above
                    // is the third argument.
                    Buttons.button(onAgreeClick, buttonModifier, zBooleanValue2, buttonShape, ButtonColorsFactory.create(primaryColor, titleColor, composerImpl), null, contentPadding, UiConstants.buttonContent, composerImpl, 817889328, 352);
                    // Closes the agreement column. The next `end(true)` closes the outer column
                    // opened first, so the count of `end(true)` calls must match the count of
                    // opened nodes.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // This branch does not read `obj2`. The changed flags come from
                // `ChangedFlags.update(1)` instead, and the work is delegated to `LazyLayoutHost`
                // with the stored host, modifier, items and scope.
                UiModifier modifier = (UiModifier) this.first;
                ItemList items = (ItemList) this.second;
                ItemScopeState itemScope = (ItemScopeState) this.third;
                UiComposer composer = (UiComposer) obj;
                int changed = ChangedFlags.update(1);
                UiHelpersKt.LazyLayoutHost(this.host, modifier, items, itemScope, composer, changed);
                return unit;
            }
            default: {
                String label = (String) this.first;
                String value = (String) this.second;
                OrderInfo order = (OrderInfo) this.third;
                UiComposer composer2 = (UiComposer) obj;
                // Same flag test as kind 0: bit 0 plus whether the low two bits equal 2.
                int intValue = (Integer) obj2;
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                // Runs the content unless the composer may skip this group.
                if (composerImpl2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.c.c(emptyModifier, 0.85f), RoundedShapes.rounded(16.0f));
                    long cardBackground = AppColors.cardBackground;
                    ShapeSpec defaultShape = ModifierHelpers.defaultShape;
                    UiModifier cardModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipped, cardBackground, defaultShape), 20.0f);
                    HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                    ColumnPolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new SpacingAlignment(0)), centerHorizontally, composerImpl2, 54);
                    // The card follows the node sequence described for kind 0. A second box node
                    // is opened inside it for the order code.
                    int CurrentCompositeKeyHash6 = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalValueMap localMap6 = composerImpl2.currentLocalMap();
                    UiModifier cardMaterialized = ModifierHelpers.materialize(composerImpl2, cardModifier);
                    NodeFactory nodeFactory2 = UiNodeSetters.constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeSetter setMeasurePolicy2 = UiNodeSetters.setMeasurePolicy;
                    LayoutHelpers.setNodeProperty(composerImpl2, setMeasurePolicy2, cardPolicy);
                    NodeSetter setLocals2 = UiNodeSetters.setLocals;
                    LayoutHelpers.setNodeProperty(composerImpl2, setLocals2, localMap6);
                    NodeSetter setCompositeKeyHash2 = UiNodeSetters.setCompositeKeyHash;
                    if (composerImpl2.inserting || !ComposeUtils.areEqual(composerImpl2.rememberedValue(), CurrentCompositeKeyHash6)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash6, composerImpl2, CurrentCompositeKeyHash6, setCompositeKeyHash2);
                    }
                    NodeSetter setModifier2 = UiNodeSetters.setModifier;
                    LayoutHelpers.setNodeProperty(composerImpl2, setModifier2, cardMaterialized);
                    // The label and value are added in this order, above the image box. The
                    // arrangement spaces the children by 12.
                    TextViews.text(label, null, AppColors.cardTitle, UiConstants.intSp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 3072, 0, 131058);
                    long cardTextColor = AppColors.cardText;
                    TextViews.text(value, null, cardTextColor, UiConstants.intSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 3072, 0, 131058);
                    UiModifier imageBoxModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.i(emptyModifier, 220.0f), ColorValues.imageBackground, defaultShape);
                    LayoutPolicy imageBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.imageAlignment, false);
                    int CurrentCompositeKeyHash7 = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalValueMap localMap7 = composerImpl2.currentLocalMap();
                    UiModifier imageBoxMaterialized = ModifierHelpers.materialize(composerImpl2, imageBoxModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    LayoutHelpers.setNodeProperty(composerImpl2, setMeasurePolicy2, imageBoxPolicy);
                    LayoutHelpers.setNodeProperty(composerImpl2, setLocals2, localMap7);
                    if (composerImpl2.inserting || !ComposeUtils.areEqual(composerImpl2.rememberedValue(), CurrentCompositeKeyHash7)) {
                        KeyHashUpdater.updateCompositeKeyHash(CurrentCompositeKeyHash7, composerImpl2, CurrentCompositeKeyHash7, setCompositeKeyHash2);
                    }
                    LayoutHelpers.setNodeProperty(composerImpl2, setModifier2, imageBoxMaterialized);
                    // The order code is the only child of the image box, so it appears between the
                    // value text and the order number.
                    ScreenParts.orderCode(order, composerImpl2, 0);
                    // Closes the image box. Everything after this, up to the final `end(true)`,
                    // belongs to the card column.
                    composerImpl2.end(true);
                    // `order` and `order.detail` must be non-null here, or this line throws
                    // `NullPointerException`.
                    TextViews.text(StringUtils.concat("订单号：", order.detail.number), null, cardTextColor, UiConstants.intSp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 3072, 0, 131058);
                    ComposeUtils.spacer(composerImpl2, androidx.compose.foundation.layout.c.d(emptyModifier, 4.0f));
                    ScreenParts.actionButton(this.host, composerImpl2, 0);
                    // Closes the card column opened at the start of this branch.
                    composerImpl2.end(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
