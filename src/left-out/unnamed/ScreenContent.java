/*
 * A two-argument function whose selector picks one of three small computations. The first gives
 * the offset that places content at the start of a span for a layout direction, the second gives
 * the centring offset, and the third performs one step of a comma-separated join. Any other
 * selector returns null. Three static methods each build a vector icon only when the value passed
 * in is null, then store the new icon in a static field of another class and return it. Passing
 * that field back on a later call returns the same instance without rebuilding.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Here: the library parts of this R8-merged lambda class (src/main/java/unnamed/ScreenContent.java keeps
 * the app's bodies). Selectors 0 and 1 are the alignment lambdas of foundation's Arrangement.spacedBy
 * (start and centre bias), 2 a fold step joining labels. The three icon builders are material-icons'
 * generated code (Icons.Filled.MoreVert, Icons.Filled.SupportAgent, Icons.AutoMirrored.Filled.Backspace)
 * that R8 inlined into the app's icon bodies (selectors 12, 21 and 27); the app takes the icons from
 * the library (MenuIcons, VectorIcons). The real libraries bring their own, so this part is not built.
 */
public final class ScreenContent implements Function2 {
    /**
     * Set once in the constructor and switched on by every invoke call.
     */
    public final int selector;

    public ScreenContent(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.selector) {
            // p0 is a size and p1 a layout direction. For a size of 100, left-to-right gives
            // round((1 - 1) * 50) = 0, and any other direction gives round((1 + 1) * 50) = 100.
            case 0:
                // Zero for left-to-right, the full size otherwise
                return Integer.valueOf(Math.round((1.0f + (((LayoutDirection) p1) == LayoutDirection.Ltr ? -1.0f : 1.0f)) * ((Integer) p0 / 2.0f)));
            case 1:
                // Always half the size, rounded, and the added zeros leave it unchanged. A size of
                // 100 gives 50, and 7 gives round(3.5) = 4.
                return Integer.valueOf(Math.round((1.0f + 0.0f) * (((Integer) p0 + 0) / 2.0f)));
            // Works as a fold step with the accumulated string in p0 and the next label in p1.
            case 2:
                String acc = (String) p0;
                LabelPart label = (LabelPart) p1;
                if (acc.length() == 0) {
                    return label.toString();
                }
                // Folding labels "a" then "b" from "" gives "a" on the first step, then "a, " plus
                // "b", which is "a, b".
                return acc + ", " + label;
        }
        // Reached by any selector other than 0, 1 and 2.
        return null;
    }

    /** Filled.MoreVert (selector 12). */
    static ImageVector moreVert(ImageVector moreVertIcon) {
                    // A non-null value skips the build and is returned as given.
                    if (moreVertIcon == null) {
                        // All four size arguments are 24. The eighth argument is false here and in
                        // supportAgent, and true only in backspace, whose name says AutoMirrored.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(ColorOps.defaultFill);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Three sub-paths follow, each started at x = 12 with y = 8, 10 and 16.
                        // Each is followed by the same four groups of relative offsets built from
                        // 0.9, 1.1 and 2 units, so the three shapes match and are stacked on one
                        // vertical line.
                        pathBuilder.r(12.0f, 8.0f);
                        pathBuilder.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.s(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.s(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.s(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.j();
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
                        // Runs once, after all three sub-paths, with the single fill created
                        // above.
                        ImageVector.Builder.a(builder, pathBuilder.a, fill);
                        moreVertIcon = builder.build();
                        // Writes the new icon to MenuIcons.moreVertCache, so passing that field on
                        // the next call skips the build.
                        MenuIcons.moreVertCache = moreVertIcon;
                    }
        return moreVertIcon;
    }

    /** Filled.SupportAgent (selector 21). */
    static ImageVector supportAgent(ImageVector supportAgentIcon) {
                    // Same build-when-null pattern as moreVert. This icon is assembled from four
                    // separate groups, each with its own fill.
                    if (supportAgentIcon == null) {
                        ImageVector.Builder builder2 = new ImageVector.Builder("Filled.SupportAgent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = VectorDefaults.fillType;
                        long fillColor;
                        // The default fill colour is read once here and reused for all four fills
                        // of this icon.
                        SolidColor fill2 = new SolidColor(fillColor = ColorOps.defaultFill);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        // The first group goes through pathBuilder2, starting at (21, 12.22) and
                        // ending at the same point. The other three are built as explicit node
                        // lists.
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
                        // The groups are passed in order: pathBuilder2's data, then nodes, nodes2
                        // and nodes3.
                        ImageVector.Builder.a(builder2, pathBuilder2.a, fill2);
                        SolidColor fill3 = new SolidColor(fillColor);
                        ArrayList nodes = new ArrayList<>(32);
                        // Starts at (9, 13) and offsets one unit left to (8, 13). Two arcs with
                        // radii 1 then step +2 and -2 along x, returning to the start point around
                        // the centre (9, 13).
                        nodes.add(new PathMove(9.0f, 13.0f));
                        nodes.add(new PathOffset(-1.0f, 0.0f));
                        nodes.add(new PathArc(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                        nodes.add(new PathArc(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                        ImageVector.Builder.a(builder2, nodes, fill3);
                        SolidColor fill4 = new SolidColor(fillColor);
                        ArrayList nodes2 = new ArrayList<>(32);
                        // The same construction as the previous list, centred on (15, 13) instead.
                        nodes2.add(new PathMove(15.0f, 13.0f));
                        nodes2.add(new PathOffset(-1.0f, 0.0f));
                        nodes2.add(new PathArc(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                        nodes2.add(new PathArc(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                        ImageVector.Builder.a(builder2, nodes2, fill4);
                        SolidColor fill5 = new SolidColor(fillColor);
                        ArrayList nodes3 = new ArrayList<>(32);
                        // A curve group that starts at (18, 11.03) and returns to (18, 11.03),
                        // followed by PathClose.
                        nodes3.add(new PathMove(18.0f, 11.03f));
                        nodes3.add(new PathCurve(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f));
                        nodes3.add(new PathRelativeCurve(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f));
                        nodes3.add(new PathRelativeCurve(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f));
                        nodes3.add(new PathCurve(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f));
                        nodes3.add(PathClose.INSTANCE);
                        ImageVector.Builder.a(builder2, nodes3, fill5);
                        supportAgentIcon = builder2.build();
                        // Stored in VectorIcons.supportAgentCache for later calls to pass back.
                        VectorIcons.supportAgentCache = supportAgentIcon;
                    }
        return supportAgentIcon;
    }

    /** AutoMirrored.Filled.Backspace (selector 27). */
    static ImageVector backspace(ImageVector backspaceIcon) {
                    // Same build-when-null pattern. This builder is the only one of the three
                    // given true as its eighth argument.
                    if (backspaceIcon == null) {
                        ImageVector.Builder builder3 = new ImageVector.Builder("AutoMirrored.Filled.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i3 = VectorDefaults.fillType;
                        SolidColor fill6 = new SolidColor(ColorOps.defaultFill);
                        PathBuilder pathBuilder3 = new PathBuilder(1);
                        // The first sub-path starts at (22, 3) and runs to the corner area around
                        // (24, 5) before its closing call.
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
                        // The second sub-path lists absolute points that mirror each other about
                        // (14, 12). It starts at (19, 15.59) and lists that point again as its
                        // last before closing, twelve distinct points in all.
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
                        // Stored in VectorIcons.backspaceCache for later calls to pass back.
                        VectorIcons.backspaceCache = backspaceIcon;
                    }
        return backspaceIcon;
    }
}
