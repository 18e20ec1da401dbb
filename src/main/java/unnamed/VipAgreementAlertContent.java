/*
 * Renders one of several alert bodies as a Compose content lambda, chosen by the variant field and
 * given the same two callbacks. Variants 0, 1 and any other value besides 2 hand off to other
 * composables. Variant 2 emits the VIP agreement alert inline: a white rounded box with a close
 * icon at its top end, and inside it a column holding a title, a multi-coloured agreement sentence
 * and a full-width agree button. onAgree is wired to the button click and onDismiss to the close
 * icon. Each layout node is opened with startReusableNode and closed with endNode in strict
 * nesting order, and every replace group is ended before its parent.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import static unnamed.ComposeShims.*;

/**
 * Implements Function2 so the composer can call it with the current Composer and the boxed
 * changed-flags integer.
 */
public final class VipAgreementAlertContent implements Function2 {
    // Selects which composable this lambda renders; 2 is the VIP agreement alert body.
    public final int variant;
    /**
     * Close action: in variant 2 it runs when the close icon is clicked; the other variants pass
     * it on unchanged.
     */
    public final Function0 $onDismiss;
    /**
     * Agree action: in variant 2 it runs when the full-width button is clicked; the other variants
     * pass it on unchanged.
     */
    public final Function0 $onAgree;

    /**
     * Always builds the inline VIP agreement alert; the four-argument constructor is the only way
     * to pick another variant.
     */
    public VipAgreementAlertContent(Function0 $onDismiss, Function0 $onAgree) {
        variant = 2;
        this.$onDismiss = $onDismiss;
        this.$onAgree = $onAgree;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 onAgree = this.$onAgree;
        Function0 onDismiss = this.$onDismiss;
        // Cases 0 and 1 and the default branch only delegate; any variant other than 0, 1 or 2
        // (for example 3 or -1) falls to the default.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ActionContents.body(onDismiss, onAgree, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ActionContents.content(onDismiss, onAgree, composer, ComposeFlags.update(1));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Bits 0 and 1 equal to 2 signal that nothing changed. For example changed = 6
                    // gives 6 & 3 = 2, so the body may be skipped, while changed = 0 gives 0, so
                    // it runs.
                    boolean changedParams = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer $composer = composer;
                    // When execution is skipped, skipToGroupEnd below keeps the composer's slot
                    // position in step with the skipped content.
                    if ($composer.shouldExecute(changedParams, forceFlag)) {
                        // Outer box: 300 wide, clipped to 12-radius rounded corners, white fill;
                        // children are placed from the top-start corner.
                        Modifier alertModifier = background(ModifierHelpers.clip(width(300.0F), RoundedShapes.rounded(12.0F)), ColorOps.white, FlowHelpers.rectangleShape);
                        MeasurePolicy boxMeasure = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
                        // The key hash and composition locals are read before the node is started
                        // so they can be written into it below.
                        int compositeKeyHash$iv$iv = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap density$iv = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier$iv$iv = FlowHelpers.materialize($composer, alertModifier);
                        UiNode.Companion.getClass();
                        Function0 factory$iv$iv$iv = UiNodeOps.factory;
                        // On first composition (inserting) a new node comes from the shared
                        // factory; on recomposition the existing node is reused.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, UiNodeOps.setMeasurePolicy, boxMeasure);
                        Updater.set($composer, UiNodeOps.setLocalMap, density$iv);
                        Function2 set$this$Layout = UiNodeOps.setKeyHash;
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value. For example, remembered 5 against current 7 triggers a
                        // write, while 7 against 7 does not.
                        if ($composer.getInserting() || !ObjectUtils.areEqual($composer.rememberedValue(), compositeKeyHash$iv$iv)) {
                            MessageBuilder.applyKeyHash(compositeKeyHash$iv$iv, $composer, compositeKeyHash$iv$iv, set$this$Layout);
                        }
                        Updater.set($composer, UiNodeOps.setModifier, modifier$iv$iv);
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // Column that fills the box width, padded 16 and 20, with 4 between its
                        // two children: the text block and the button.
                        Modifier layoutModifier = padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 20.0F);
                        Alignment.Horizontal topStart = Alignments.columnAlignment;
                        MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(spacedBy(4.0F), topStart, $composer, 54);
                        int compositeKeyHash$iv$iv2 = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap density$iv2 = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier$iv$iv2 = FlowHelpers.materialize($composer, layoutModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, UiNodeOps.setMeasurePolicy, columnMeasurePolicy);
                        Updater.set($composer, UiNodeOps.setLocalMap, density$iv2);
                        if ($composer.getInserting() || !ObjectUtils.areEqual($composer.rememberedValue(), compositeKeyHash$iv$iv2)) {
                            MessageBuilder.applyKeyHash(compositeKeyHash$iv$iv2, $composer, compositeKeyHash$iv$iv2, set$this$Layout);
                        }
                        Updater.set($composer, UiNodeOps.setModifier, modifier$iv$iv2);
                        // Inner text column with 12 between title and sentence, and 20 of bottom
                        // padding only, separating it from the button.
                        MeasurePolicy bodyMeasurePolicy = ColumnLayouts.columnMeasurePolicy(spacedBy(12.0F), topStart, $composer, 54);
                        int compositeKeyHash$iv$iv3 = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap density$iv3 = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier$iv$iv3 = FlowHelpers.materialize($composer, padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 20.0F, 7));
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, UiNodeOps.setMeasurePolicy, bodyMeasurePolicy);
                        Updater.set($composer, UiNodeOps.setLocalMap, density$iv3);
                        if ($composer.getInserting() || !ObjectUtils.areEqual($composer.rememberedValue(), compositeKeyHash$iv$iv3)) {
                            MessageBuilder.applyKeyHash(compositeKeyHash$iv$iv3, $composer, compositeKeyHash$iv$iv3, set$this$Layout);
                        }
                        Updater.set($composer, UiNodeOps.setModifier, modifier$iv$iv3);
                        // Title: bold, 16sp, 24sp line height, centred, in the alert's title
                        // colour.
                        String alertAgreementTitle = StringResources.get(Strings.vip_agreement_alert_title, $composer);
                        long titleColor = VipAgreementAlert.titleColor;
                        long titleSize = TextUnits.sp(16);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        TextViews.text(alertAgreementTitle, null, titleColor, titleSize, titleWeight, 0L, textAlignCenter(), TextUnits.sp(24), 0, false, 0, 0, null, $composer, 200064, 6, 129490);
                        // The sentence builder and each of its four segments sit in their own
                        // replace groups, so the group starts and ends must stay paired.
                        $composer.startReplaceGroup(317743566);
                        AnnotatedString.Builder builder$iv = new AnnotatedString.Builder();
                        $composer.startReplaceGroup(317744034);
                        long textColor = VipAgreementAlert.textColor;
                        SpanStyle spanStyle = spanStyle(textColor);
                        // Pushing the style returns a token, and popping in finally closes the
                        // span even if string lookup throws.
                        int token$iv = builder$iv.pushStyle(spanStyle);
                        try {
                            String prefixText = StringResources.get(Strings.vip_agreement_alert_prefix, $composer);
                            builder$iv.append(prefixText);
                        } finally {
                            builder$iv.pop(token$iv);
                        }
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(317748029);
                        // Link colour is shared by the two highlighted segments and the agree
                        // button background.
                        long linkColor = LinkColors.accent;
                        SpanStyle spanStyle2 = spanStyle(linkColor);
                        int token$iv2 = builder$iv.pushStyle(spanStyle2);
                        try {
                            String privacyText = StringResources.get(Strings.vip_agreement_alert_privacy, $composer);
                            builder$iv.append(privacyText);
                        } finally {
                            builder$iv.pop(token$iv2);
                        }
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(317751879);
                        SpanStyle spanStyle3 = spanStyle(textColor);
                        int token$iv3 = builder$iv.pushStyle(spanStyle3);
                        try {
                            String conjunctionText = StringResources.get(Strings.vip_agreement_alert_conjunction, $composer);
                            builder$iv.append(conjunctionText);
                        } finally {
                            builder$iv.pop(token$iv3);
                        }
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(317756026);
                        SpanStyle spanStyle4 = spanStyle(linkColor);
                        int token$iv4 = builder$iv.pushStyle(spanStyle4);
                        try {
                            String userText = StringResources.get(Strings.vip_agreement_alert_user, $composer);
                            builder$iv.append(userText);
                        } finally {
                            builder$iv.pop(token$iv4);
                        }
                        $composer.endReplaceGroup();
                        // The result reads prefix (text colour), privacy (link colour),
                        // conjunction (text colour), user (link colour). The link-coloured parts
                        // get only a colour here, no click target.
                        AnnotatedString agreementText = builder$iv.toAnnotatedString();
                        $composer.endReplaceGroup();
                        // Sentence drawn at 14sp with a 22sp line height, centred; the default
                        // colour equals the non-link span colour.
                        TextViews.annotatedText(agreementText, null, textColor, TextUnits.sp(14), 0L, textAlignCenter(), TextUnits.sp(22), 0, false, 0, 0, null, null, null, $composer, 3456, 6, 260594);
                        // Closes the inner text column, so the button that follows becomes the
                        // second child of the 4-spaced column.
                        $composer.endNode();
                        // Agree button: full width, 40 high, rounded 12, filled with the link
                        // colour, centring its label; the click runs onAgree.
                        Modifier agreeButtonModifier = background(ModifierHelpers.clip(height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 40.0F), RoundedShapes.rounded(12.0F)), linkColor, FlowHelpers.rectangleShape);
                        MeasurePolicy verticalMeasurePolicy$iv = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                        int compositeKeyHash$iv$iv4 = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap density$iv4 = $composer.getCurrentCompositionLocalMap();
                        Modifier modifier$iv$iv4 = FlowHelpers.materialize($composer, clickable(agreeButtonModifier, false, null, onAgree, 15));
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, UiNodeOps.setMeasurePolicy, verticalMeasurePolicy$iv);
                        Updater.set($composer, UiNodeOps.setLocalMap, density$iv4);
                        if ($composer.getInserting() || !ObjectUtils.areEqual($composer.rememberedValue(), compositeKeyHash$iv$iv4)) {
                            MessageBuilder.applyKeyHash(compositeKeyHash$iv$iv4, $composer, compositeKeyHash$iv$iv4, set$this$Layout);
                        }
                        Updater.set($composer, UiNodeOps.setModifier, modifier$iv$iv4);
                        // Label in white, reusing the title's bold weight at 16sp.
                        TextViews.text(StringResources.get(Strings.vip_agreement_alert_agree, $composer), null, ColorOps.white, TextUnits.sp(16), titleWeight, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200064, 0, 131026);
                        $composer.endNode();
                        // The first endNode closes the button box and the second closes the padded
                        // column, leaving the outer box open for the icon.
                        $composer.endNode();
                        // The close icon is a direct child of the outer box, aligned top end with
                        // 8 of top and end padding and a 20 size. Being emitted after the column,
                        // it draws over it; a click runs onDismiss.
                        IconSupport.icon(CloseIconHolder.getCloseIcon(), StringResources.get(Strings.vip_agreement_alert_close, $composer), clickable(size(padding(BoxScopeInstance.INSTANCE.align(emptyModifier, Alignments.topEnd), 0.0F, 8.0F, 8.0F, 0.0F, 9), 20.0F), false, null, onDismiss, 15), VipAgreementAlert.closeTint, $composer, 3072, 0);
                        // Zero-height spacer, still inside the outer box.
                        ObjectUtils.spacer($composer, height(emptyModifier, 0.0F));
                        // Closes the outer box. The four startReusableNode calls in this branch
                        // are matched by the four endNode calls.
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Default branch: any variant not handled above renders through
                    // VipAgreementAlert.render with the same callbacks.
                    VipAgreementAlert.render(onDismiss, onAgree, composer, ComposeFlags.update(1));
                    return unit;
                }
        }
    }

    /**
     * Lets the caller choose the variant explicitly; the third argument is never read.
     */
    public VipAgreementAlertContent(Function0 $onDismiss, Function0 $onAgree, int ignored, int variant) {
        this.variant = variant;
        this.$onDismiss = $onDismiss;
        this.$onAgree = $onAgree;
    }
}
