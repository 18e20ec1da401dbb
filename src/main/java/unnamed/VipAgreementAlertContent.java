package unnamed;

/**
 * One class backs several composable lambdas. It takes the Composer and the changed-flags Integer,
 * picks a body from `variant`, and always returns Unit.
 */
public final class VipAgreementAlertContent implements Function2 {
    // Selects which composable this lambda renders; 2 is the VIP agreement alert body.
    public final int variant;
    public final Function0 $onDismiss;
    public final Function0 $onAgree;

    /**
     * This constructor always selects variant 2, the inline alert body. The four-argument
     * constructor chooses any other variant.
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
        // Any `variant` other than 0, 1 or 2 falls through to the default branch. No value is
        // rejected.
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
                    // Only the low two bits decide whether the body may be skipped. For example,
                    // changed=2 gives changedParams=false, so the body can be skipped; changed=3
                    // or changed=6 gives true.
                    boolean changedParams = (changed & 3) != 2;
                    // Bit 0 forces execution even when no parameter changed. For example,
                    // changed=1 gives forceFlag=1.
                    int forceFlag = changed & 1;
                    ComposerImpl $composer = (ComposerImpl) composer;
                    // When the body is skipped, skipToGroupEnd keeps the composition positioned
                    // past this group, so later groups still line up.
                    if ($composer.shouldExecute(forceFlag, changedParams)) {
                        // The outer box is white, clipped to 12-unit rounded corners. Its children
                        // are the content column and the close icon.
                        Modifier alertModifier = androidx.compose.foundation.a.b(CoroutineLauncher.clip(androidx.compose.foundation.layout.c.m(300.0F), CornerShapes.rounded(12.0F)), ColorOps.white, FlowHelpers.rectangleShape);
                        MeasurePolicy boxMeasure = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
                        int compositeKeyHash$iv$iv = Long.hashCode($composer.compositeKeyHash);
                        LocalMap density$iv = $composer.currentLocalMap();
                        Modifier modifier$iv$iv = FlowHelpers.materialize($composer, alertModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory$iv$iv$iv = UiNodeOps.factory;
                        // Every startReusableNode must be matched later by end(true), in reverse
                        // order of opening. Here the four nodes close at the lines marked below.
                        $composer.startReusableNode();
                        // `inserting` is true on first composition, which creates a new node. On
                        // recomposition the existing node is reused.
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, UiNodeOps.setMeasurePolicy, boxMeasure);
                        Updater.set($composer, UiNodeOps.setLocalMap, density$iv);
                        // The same setter is shared by all four nodes below.
                        Setter set$this$Layout = UiNodeOps.setKeyHash;
                        // The key hash is rewritten only on insert or when it differs from the
                        // remembered value. This avoids redundant node updates.
                        if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), compositeKeyHash$iv$iv)) {
                            MessageBuilder.applyKeyHash(compositeKeyHash$iv$iv, $composer, compositeKeyHash$iv$iv, set$this$Layout);
                        }
                        Updater.set($composer, UiNodeOps.setModifier, modifier$iv$iv);
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier layoutModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F), 16.0F, 20.0F);
                        HorizontalAlignment topStart = Alignments.columnAlignment;
                        ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlign(0)), topStart, $composer, 54);
                        int compositeKeyHash$iv$iv2 = Long.hashCode($composer.compositeKeyHash);
                        LocalMap density$iv2 = $composer.currentLocalMap();
                        Modifier modifier$iv$iv2 = FlowHelpers.materialize($composer, layoutModifier);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, UiNodeOps.setMeasurePolicy, columnMeasurePolicy);
                        Updater.set($composer, UiNodeOps.setLocalMap, density$iv2);
                        if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), compositeKeyHash$iv$iv2)) {
                            MessageBuilder.applyKeyHash(compositeKeyHash$iv$iv2, $composer, compositeKeyHash$iv$iv2, set$this$Layout);
                        }
                        Updater.set($composer, UiNodeOps.setModifier, modifier$iv$iv2);
                        // The inner column spaces the title and agreement text 12 units apart. The
                        // outer column spaces that block and the agree button 4 units apart.
                        ColumnMeasurePolicy bodyMeasurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlign(0)), topStart, $composer, 54);
                        int compositeKeyHash$iv$iv3 = Long.hashCode($composer.compositeKeyHash);
                        LocalMap density$iv3 = $composer.currentLocalMap();
                        Modifier modifier$iv$iv3 = FlowHelpers.materialize($composer, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, 20.0F, 7));
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, UiNodeOps.setMeasurePolicy, bodyMeasurePolicy);
                        Updater.set($composer, UiNodeOps.setLocalMap, density$iv3);
                        if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), compositeKeyHash$iv$iv3)) {
                            MessageBuilder.applyKeyHash(compositeKeyHash$iv$iv3, $composer, compositeKeyHash$iv$iv3, set$this$Layout);
                        }
                        Updater.set($composer, UiNodeOps.setModifier, modifier$iv$iv3);
                        String alertAgreementTitle = StringResources.get(Strings.vip_agreement_alert_title, $composer);
                        long titleColor = VipAgreementAlert.titleColor;
                        long titleSize = TextUnits.sp(16);
                        FontWeight titleWeight = FontWeight.bold;
                        TextViews.text(alertAgreementTitle, null, titleColor, titleSize, titleWeight, 0L, new TextAlign(3), TextUnits.sp(24), 0, false, 0, 0, null, $composer, 200064, 6, 129490);
                        // This replace group wraps the whole string build and is closed by
                        // end(false) after toAnnotatedString.
                        $composer.startReplaceGroup(317743566);
                        AnnotatedStringBuilder builder$iv = new AnnotatedStringBuilder();
                        $composer.startReplaceGroup(317744034);
                        long textColor = VipAgreementAlert.textColor;
                        SpanStyle spanStyle = new SpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                        // The finally block pops with this token, so the style stack stays
                        // balanced even if the string lookup throws. A missed pop would leak this
                        // color into later appends.
                        int token$iv = builder$iv.pushStyle(spanStyle);
                        try {
                            String prefixText = StringResources.get(Strings.vip_agreement_alert_prefix, $composer);
                            // The appends read as prefix, privacy, conjunction, user. Reordering
                            // them reorders the visible sentence.
                            builder$iv.append(prefixText);
                        } finally {
                            builder$iv.pop(token$iv);
                        }
                        $composer.end(false);
                        $composer.startReplaceGroup(317748029);
                        // Only the privacy and user segments use the accent color. The same color
                        // also fills the agree button below.
                        long linkColor = LinkColors.accent;
                        SpanStyle spanStyle2 = new SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                        int token$iv2 = builder$iv.pushStyle(spanStyle2);
                        try {
                            String privacyText = StringResources.get(Strings.vip_agreement_alert_privacy, $composer);
                            builder$iv.append(privacyText);
                        } finally {
                            builder$iv.pop(token$iv2);
                        }
                        $composer.end(false);
                        $composer.startReplaceGroup(317751879);
                        SpanStyle spanStyle3 = new SpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                        int token$iv3 = builder$iv.pushStyle(spanStyle3);
                        try {
                            String conjunctionText = StringResources.get(Strings.vip_agreement_alert_conjunction, $composer);
                            builder$iv.append(conjunctionText);
                        } finally {
                            builder$iv.pop(token$iv3);
                        }
                        $composer.end(false);
                        $composer.startReplaceGroup(317756026);
                        SpanStyle spanStyle4 = new SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                        int token$iv4 = builder$iv.pushStyle(spanStyle4);
                        try {
                            String userText = StringResources.get(Strings.vip_agreement_alert_user, $composer);
                            builder$iv.append(userText);
                        } finally {
                            builder$iv.pop(token$iv4);
                        }
                        $composer.end(false);
                        AnnotatedString agreementText = builder$iv.toAnnotatedString();
                        $composer.end(false);
                        TextViews.annotatedText(agreementText, null, textColor, TextUnits.sp(14), 0L, new TextAlign(3), TextUnits.sp(22), 0, false, 0, 0, null, null, null, $composer, 3456, 6, 260594);
                        // This closes the inner body column opened for the title and agreement
                        // text.
                        $composer.end(true);
                        Modifier agreeButtonModifier = androidx.compose.foundation.a.b(CoroutineLauncher.clip(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F), 40.0F), CornerShapes.rounded(12.0F)), linkColor, FlowHelpers.rectangleShape);
                        MeasurePolicy verticalMeasurePolicy$iv = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                        int compositeKeyHash$iv$iv4 = Long.hashCode($composer.compositeKeyHash);
                        LocalMap density$iv4 = $composer.currentLocalMap();
                        // The whole 40-unit-high button area responds to clicks by invoking
                        // onAgree.
                        Modifier modifier$iv$iv4 = FlowHelpers.materialize($composer, androidx.compose.foundation.a.d(agreeButtonModifier, false, null, onAgree, 15));
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(factory$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set($composer, UiNodeOps.setMeasurePolicy, verticalMeasurePolicy$iv);
                        Updater.set($composer, UiNodeOps.setLocalMap, density$iv4);
                        if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), compositeKeyHash$iv$iv4)) {
                            MessageBuilder.applyKeyHash(compositeKeyHash$iv$iv4, $composer, compositeKeyHash$iv$iv4, set$this$Layout);
                        }
                        Updater.set($composer, UiNodeOps.setModifier, modifier$iv$iv4);
                        TextViews.text(StringResources.get(Strings.vip_agreement_alert_agree, $composer), null, ColorOps.white, TextUnits.sp(16), titleWeight, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200064, 0, 131026);
                        // This closes the agree button box.
                        $composer.end(true);
                        // This closes the outer column, so the close icon that follows belongs to
                        // the outer box.
                        $composer.end(true);
                        // It comes after the column inside the box, so it draws on top at the
                        // top-end corner. Tapping it invokes onDismiss.
                        IconViews.icon(Mapping.closeIcon(), StringResources.get(Strings.vip_agreement_alert_close, $composer), androidx.compose.foundation.a.d(androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.a(emptyModifier, Alignments.topEnd), 0.0F, 8.0F, 8.0F, 0.0F, 9), 20.0F), false, null, onDismiss, 15), VipAgreementAlert.closeTint, $composer, 3072, 0);
                        ObjectUtils.spacer($composer, androidx.compose.foundation.layout.c.d(emptyModifier, 0.0F));
                        // This closes the outer box, the first node opened in this branch.
                        $composer.end(true);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    VipAgreementAlert.render(onDismiss, onAgree, composer, ComposeFlags.update(1));
                    return unit;
                }
        }
    }

    /**
     * The third argument is never read. `variant` is stored unchecked, so values outside 0 to 2
     * render the default branch.
     */
    public VipAgreementAlertContent(Function0 $onDismiss, Function0 $onAgree, int ignored, int variant) {
        this.variant = variant;
        this.$onDismiss = $onDismiss;
        this.$onAgree = $onAgree;
    }
}
