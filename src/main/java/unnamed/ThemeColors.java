/*
 * Holds a Renderer built from the host together with seven Color constants, from surface through
 * scrim, which are set once in the constructor. render passes its canvas and both callbacks
 * unchanged to that renderer.
 */
package unnamed;

public final class ThemeColors {

    public final Renderer renderer;

    public final Color error;

    public final Color disabled;

    public final Color scrim;

    public final Color surface;

    public final Color surfaceVariant;

    public final Color outline;

    public final Color onSurface;

    public ThemeColors(final Host host) {
        this.renderer = new Renderer(host);
        this.surface = Color.SURFACE;
        this.surfaceVariant = Color.SURFACE_VARIANT;
        this.outline = Color.OUTLINE;
        this.onSurface = Color.ON_SURFACE;
        this.error = Color.ERROR;
        this.disabled = Color.DISABLED;
        this.scrim = Color.SCRIM;
    }

    public final void render(final Canvas canvas, final Function1 fun1, final Function0 fun0) {
        this.renderer.render(canvas, fun1, fun0);
    }

}
