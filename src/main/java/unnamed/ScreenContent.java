package unnamed;

import com.dranotix.player.ui.navigation.AppRootKt;

import java.util.ArrayList;

/**
 * One Function2 class serves many bodies, and the selector fixed at construction chooses the body.
 * Argument types depend on the selector. 0 and 1 take an Integer size; 0 also takes a
 * LayoutDirection. 2 takes a String and a LabelPart. 3 and up take a Composer and an Integer.
 * Passing other types throws ClassCastException.
 */
public final class ScreenContent implements Function2 {
    /**
     * Values 0 to 28 pick their own case. Every other value, including negatives, runs the default
     * branch.
     */
    public final int selector;

    public ScreenContent(int i) {
        this.selector = i;
    }

    // Branches 3 and up are composable bodies: they draw when the composer says they must run and skip their group otherwise.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both locals are read by many branches, so they are set once before dispatch.
        Modifier modifier = Modifier.b;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.selector) {
            // A null size fails when it is unboxed. For size 101: right-to-left gives round(2 ×
            // 50.5) = 101, and left-to-right gives round(0 × 50.5) = 0.
            case 0:
                // Zero for left-to-right, the full size otherwise
                return Integer.valueOf(Math.round((1.0f + (((LayoutDirection) p1) == LayoutDirection.Ltr ? -1.0f : 1.0f)) * ((Integer) p0 / 2.0f)));
            // p1 is never read here, so the result is the same for both directions.
            case 1:
                // This gives half the size, rounded by Math.round, which rounds halves up. Size 7
                // gives round(3.5) = 4, and size 100 gives 50.
                return Integer.valueOf(Math.round((1.0f + 0.0f) * (((Integer) p0 + 0) / 2.0f)));
            case 2:
                // This works as a fold step that joins labels with ", ".
                String acc = (String) p0;
                LabelPart label = (LabelPart) p1;
                // On an empty accumulator the label is returned alone, so no leading separator
                // appears. Folding A then B gives "A" and then "A, B".
                if (acc.length() == 0) {
                    return label.toString();
                }
                return acc + ", " + label;
            // The low two bits of p1 decide whether the body runs. A value of 2 there is the only
            // one that leads to the skip branch. Every composable case below uses the same test.
            case 3:
                Composer composer = (Composer) p0;
                if (((ComposerImpl) composer).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    Icon.Icon(VipUiHelpersKt.getArrowBackIcon(), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer), null, Colours.iconTint, (Composer) composer, 3072, 4);
                } else {
                    ((ComposerImpl) composer).T();
                }
                return unitValue;
            case 4:
                Composer composer2 = (Composer) p0;
                if (((ComposerImpl) composer2).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    Icon.Icon(Mapping.getCloseIcon(), StringResources_androidKt.stringResource(R.string.consent_close, (Composer) composer2), androidx.compose.foundation.layout.c.i(modifier, 24.0f), Colours.closeTint, (Composer) composer2, 3456, 0);
                } else {
                    ((ComposerImpl) composer2).T();
                }
                return unitValue;
            case 5:
                Composer composer3 = (Composer) p0;
                if (((ComposerImpl) composer3).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_title, (Composer) composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer3).T();
                }
                return unitValue;
            case 6:
                Composer composer4 = (Composer) p0;
                if (((ComposerImpl) composer4).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    Icon.Icon(VipUiHelpersKt.getArrowBackIcon(), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer4), null, 0L, composer4, 0, 12);
                } else {
                    ((ComposerImpl) composer4).T();
                }
                return unitValue;
            case 7:
                Composer composer5 = (Composer) p0;
                if (((ComposerImpl) composer5).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_contact_hint, (Composer) composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer5).T();
                }
                return unitValue;
            case 8:
                Composer composer6 = (Composer) p0;
                if (((ComposerImpl) composer6).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_content_hint, (Composer) composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer6).T();
                }
                return unitValue;
            case 9:
                Composer composer7 = (Composer) p0;
                if (((ComposerImpl) composer7).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_success_title, (Composer) composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer7).T();
                }
                return unitValue;
            case 10:
                Composer composer8 = (Composer) p0;
                if (((ComposerImpl) composer8).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.feedback_success_message, (Composer) composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer8).T();
                }
                return unitValue;
            case 11:
                Composer composer9 = (Composer) p0;
                if (((ComposerImpl) composer9).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    Icon.Icon(VipUiHelpersKt.getArrowBackIcon(), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer9), null, 0L, composer9, 0, 12);
                } else {
                    ((ComposerImpl) composer9).T();
                }
                return unitValue;
            case 12:
                Composer composer10 = (Composer) p0;
                if (((ComposerImpl) composer10).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    // The icon is built once and cached
                    ImageVector moreVertIcon = MenuIcons.moreVertCache;
                    if (moreVertIcon == null) {
                        // All path coordinates fall inside the 24 × 24 viewport given here. If the
                        // viewport changes, the path numbers must scale with it.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(ColorOps.defaultFill);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.r(12.0f, 8.0f);
                        pathBuilder.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.s(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.s(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.s(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.j();
                        // The shape has three sub-paths. Each starts at x = 12 and is closed
                        // before the next starts.
                        pathBuilder.r(12.0f, 10.0f);
                        pathBuilder.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.s(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.s(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.s(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.j();
                        pathBuilder.r(12.0f, 16.0f);
                        pathBuilder.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.s(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.s(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.s(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.j();
                        ImageVector.Builder.a(builder, pathBuilder.a, fill);
                        moreVertIcon = builder.build();
                        MenuIcons.moreVertCache = moreVertIcon;
                    }
                    // This icon passes null where the other icons pass a label.
                    Icon.Icon(moreVertIcon, null, null, 0L, composer10, 48, 12);
                } else {
                    ((ComposerImpl) composer10).T();
                }
                return unitValue;
            case 13:
                Composer composer11 = (Composer) p0;
                if (((ComposerImpl) composer11).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_open_with, (Composer) composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer11).T();
                }
                return unitValue;
            case 14:
                Composer composer12 = (Composer) p0;
                if (((ComposerImpl) composer12).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_export, (Composer) composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer12).T();
                }
                return unitValue;
            case 15:
                Composer composer13 = (Composer) p0;
                if (((ComposerImpl) composer13).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_open_with_title, (Composer) composer13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer13).T();
                }
                return unitValue;
            case 16:
                Composer composer14 = (Composer) p0;
                if (((ComposerImpl) composer14).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_open_with_message, (Composer) composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer14).T();
                }
                return unitValue;
            case 17:
                Composer composer15 = (Composer) p0;
                if (((ComposerImpl) composer15).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.file_text_truncated, (Composer) composer15), androidx.compose.foundation.layout.a.i(modifier, 12.0f), Colours.noticeText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer15).j(ThemeLocals.typography)).l, composer15, 432, 0, 65528);
                } else {
                    ((ComposerImpl) composer15).T();
                }
                return unitValue;
            case 18:
                Composer composer16 = (Composer) p0;
                if (((ComposerImpl) composer16).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    PainterImage.show(DrawableResources.painter(R.drawable.home_card_play, 0, (Composer) composer16), androidx.compose.foundation.layout.c.i(modifier, 48.0f), null, null, 0.0f, composer16, 432, 120);
                } else {
                    ((ComposerImpl) composer16).T();
                }
                return unitValue;
            case 19:
                Composer composer17 = (Composer) p0;
                if (((ComposerImpl) composer17).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    PainterImage.show(DrawableResources.painter(R.drawable.home_card_lock, 0, (Composer) composer17), androidx.compose.foundation.layout.c.i(modifier, 48.0f), null, null, 0.0f, composer17, 432, 120);
                } else {
                    ((ComposerImpl) composer17).T();
                }
                return unitValue;
            case 20:
                Composer composer18 = (Composer) p0;
                if (((ComposerImpl) composer18).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    PainterImage.show(DrawableResources.painter(R.drawable.home_card_doc, 0, (Composer) composer18), androidx.compose.foundation.layout.c.i(modifier, 48.0f), null, null, 0.0f, composer18, 432, 120);
                } else {
                    ((ComposerImpl) composer18).T();
                }
                return unitValue;
            case 21:
                Composer composer19 = (Composer) p0;
                if (((ComposerImpl) composer19).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    // The icon is built once and cached
                    ImageVector supportAgentIcon = VectorIcons.supportAgentCache;
                    if (supportAgentIcon == null) {
                        // The name string must stay unique among the cached icons if it is ever
                        // used to tell them apart.
                        ImageVector.Builder builder2 = new ImageVector.Builder("Filled.SupportAgent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = VectorDefaults.fillType;
                        long fillColor;
                        // The colour is read once and stored in fillColor. Every later fill reuses
                        // it, so all four parts of the icon get the same colour.
                        SolidColor fill2 = new SolidColor(fillColor = ColorOps.defaultFill);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        pathBuilder2.r(21.0f, 12.22f);
                        pathBuilder2.k(21.0f, 6.73f, 16.74f, 3.0f, 12.0f, 3.0f);
                        pathBuilder2.l(-4.69f, 0.0f, -9.0f, 3.65f, -9.0f, 9.28f);
                        pathBuilder2.k(2.4f, 12.62f, 2.0f, 13.26f, 2.0f, 14.0f);
                        pathBuilder2.v(2.0f);
                        pathBuilder2.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.o(1.0f);
                        pathBuilder2.v(-6.1f);
                        pathBuilder2.l(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        pathBuilder2.s(7.0f, 3.13f, 7.0f, 7.0f);
                        pathBuilder2.u(19.0f);
                        pathBuilder2.o(-8.0f);
                        pathBuilder2.v(2.0f);
                        pathBuilder2.o(8.0f);
                        pathBuilder2.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.v(-1.22f);
                        pathBuilder2.l(0.59f, -0.31f, 1.0f, -0.92f, 1.0f, -1.64f);
                        pathBuilder2.v(-2.3f);
                        pathBuilder2.k(22.0f, 13.14f, 21.59f, 12.53f, 21.0f, 12.22f);
                        pathBuilder2.j();
                        ImageVector.Builder.a(builder2, pathBuilder2.a, fill2);
                        // A new SolidColor is made for each part, although all of them carry the
                        // same colour.
                        SolidColor fill3 = new SolidColor(fillColor);
                        ArrayList nodes = new ArrayList<>(32);
                        // This draws a circle of radius 1 centred on (9, 13). Start at (8, 13),
                        // then draw two half arcs of +2 and −2. A single arc cannot draw a full
                        // circle, because its start and end points would be the same.
                        nodes.add(new PathMove(9.0f, 13.0f));
                        nodes.add(new PathOffset(-1.0f, 0.0f));
                        nodes.add(new PathArc(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                        nodes.add(new PathArc(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                        ImageVector.Builder.a(builder2, nodes, fill3);
                        SolidColor fill4 = new SolidColor(fillColor);
                        ArrayList nodes2 = new ArrayList<>(32);
                        // This is the same two-arc circle, centred on (15, 13).
                        nodes2.add(new PathMove(15.0f, 13.0f));
                        nodes2.add(new PathOffset(-1.0f, 0.0f));
                        nodes2.add(new PathArc(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                        nodes2.add(new PathArc(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                        ImageVector.Builder.a(builder2, nodes2, fill4);
                        SolidColor fill5 = new SolidColor(fillColor);
                        ArrayList nodes3 = new ArrayList<>(32);
                        // This part mixes absolute and relative curve nodes. Each relative one is
                        // measured from the point the previous node ended on.
                        nodes3.add(new PathMove(18.0f, 11.03f));
                        nodes3.add(new PathCurve(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f));
                        nodes3.add(new PathRelativeCurve(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f));
                        nodes3.add(new PathRelativeCurve(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f));
                        nodes3.add(new PathCurve(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f));
                        // Closing the path joins (18, 11.03) back to the start, so the fill has no
                        // gap.
                        nodes3.add(PathClose.INSTANCE);
                        ImageVector.Builder.a(builder2, nodes3, fill5);
                        // The cache is written only after the vector is fully built, so a reader
                        // never sees a partly built icon.
                        supportAgentIcon = builder2.build();
                        VectorIcons.supportAgentCache = supportAgentIcon;
                    }
                    // This icon gets a fixed 24-unit size modifier. The back icons in cases 6, 11
                    // and 23 get none.
                    Icon.Icon(supportAgentIcon, StringResources_androidKt.stringResource(R.string.home_support, (Composer) composer19), androidx.compose.foundation.layout.c.i(modifier, 24.0f), Colours.iconTint, composer19, 3456, 0);
                } else {
                    ((ComposerImpl) composer19).T();
                }
                return unitValue;
            case 22:
                Composer composer20 = (Composer) p0;
                if (((ComposerImpl) composer20).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.icon_switcher_title, (Composer) composer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer20).T();
                }
                return unitValue;
            case 23:
                Composer composer21 = (Composer) p0;
                if (((ComposerImpl) composer21).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    Icon.Icon(VipUiHelpersKt.getArrowBackIcon(), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer21), null, 0L, composer21, 0, 12);
                } else {
                    ((ComposerImpl) composer21).T();
                }
                return unitValue;
            case 24:
                Composer composer22 = (Composer) p0;
                if (((ComposerImpl) composer22).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    // AppRoot is called with a null first argument and 0 flags.
                    AppRootKt.AppRoot(null, composer22, 0, 1);
                } else {
                    ((ComposerImpl) composer22).T();
                }
                return unitValue;
            case 25:
                Composer composer23 = (Composer) p0;
                if (((ComposerImpl) composer23).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    // LockScreen is always given false from this body.
                    LockScreenKt.LockScreen(false, composer23, 48);
                } else {
                    ((ComposerImpl) composer23).T();
                }
                return unitValue;
            case 26:
                Composer composer24 = (Composer) p0;
                if (((ComposerImpl) composer24).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    Icon.Icon(VipUiHelpersKt.getArrowBackIcon(), StringResources_androidKt.stringResource(R.string.common_back, (Composer) composer24), androidx.compose.foundation.layout.c.i(modifier, 24.0f), Colours.iconTint, composer24, 3456, 0);
                } else {
                    ((ComposerImpl) composer24).T();
                }
                return unitValue;
            case 27:
                Composer composer25 = (Composer) p0;
                if (((ComposerImpl) composer25).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    // The icon is built once and cached
                    ImageVector backspaceIcon = VectorIcons.backspaceCache;
                    if (backspaceIcon == null) {
                        // Unlike the other two cached icons, this one passes true for
                        // auto-mirroring, so it flips in right-to-left layouts.
                        ImageVector.Builder builder3 = new ImageVector.Builder("AutoMirrored.Filled.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i3 = VectorDefaults.fillType;
                        SolidColor fill6 = new SolidColor(ColorOps.defaultFill);
                        PathBuilder pathBuilder3 = new PathBuilder(1);
                        // The outline runs in absolute coordinates, from (22, 3) round to (24, 5).
                        // The second sub-path draws the X inside it.
                        pathBuilder3.r(22.0f, 3.0f);
                        pathBuilder3.p(7.0f, 3.0f);
                        pathBuilder3.l(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
                        pathBuilder3.p(0.0f, 12.0f);
                        pathBuilder3.q(5.41f, 8.11f);
                        pathBuilder3.l(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
                        pathBuilder3.o(15.0f);
                        pathBuilder3.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.p(24.0f, 5.0f);
                        pathBuilder3.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder3.j();
                        // These twelve points trace a cross centred near (14, 12), and the last
                        // point repeats the first.
                        pathBuilder3.r(19.0f, 15.59f);
                        pathBuilder3.p(17.59f, 17.0f);
                        pathBuilder3.p(14.0f, 13.41f);
                        pathBuilder3.p(10.41f, 17.0f);
                        pathBuilder3.p(9.0f, 15.59f);
                        pathBuilder3.p(12.59f, 12.0f);
                        pathBuilder3.p(9.0f, 8.41f);
                        pathBuilder3.p(10.41f, 7.0f);
                        pathBuilder3.p(14.0f, 10.59f);
                        pathBuilder3.p(17.59f, 7.0f);
                        pathBuilder3.p(19.0f, 8.41f);
                        pathBuilder3.p(15.41f, 12.0f);
                        pathBuilder3.p(19.0f, 15.59f);
                        pathBuilder3.j();
                        ImageVector.Builder.a(builder3, pathBuilder3.a, fill6);
                        backspaceIcon = builder3.build();
                        VectorIcons.backspaceCache = backspaceIcon;
                    }
                    // The label here is a literal. The other icons take theirs from string
                    // resources.
                    Icon.Icon(backspaceIcon, "退格", null, Colours.iconTint, composer25, 3120, 4);
                } else {
                    ((ComposerImpl) composer25).T();
                }
                return unitValue;
            case 28:
                Composer composer26 = (Composer) p0;
                if (((ComposerImpl) composer26).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.pin_clear_confirm_title, (Composer) composer26), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer26).T();
                }
                return unitValue;
            // Selector 29 and any value not matched above show this message.
            default:
                Composer composer27 = (Composer) p0;
                if (((ComposerImpl) composer27).Q((Integer) p1 & 1, ((Integer) p1 & 3) != 2)) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.pin_clear_confirm_message, (Composer) composer27), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer27).T();
                }
                return unitValue;
        }
    }
}
