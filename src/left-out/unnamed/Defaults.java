/*
 * Builds one shared LayoutInfo when the class loads, filled with zeros, false flags, a null first
 * value, empty items, a fresh scope and density, and a vertical axis.
 */
package unnamed;

public abstract class Defaults
{
    public static final LayoutInfo EMPTY_LAYOUT_INFO;
    
    static {
        final ScrollInfo scrollInfo = new ScrollInfo(1);
        final ScopeHandle scope = Scopes.create(EmptyContext.INSTANCE);
        final DensityValue density = ObjectUtils.createDensity();
        final long constraints = ConstraintsUtil.make(0, 0, 15);
        EMPTY_LAYOUT_INFO = new LayoutInfo(null, 0, false, 0.0f, scrollInfo, 0.0f, false, scope, density, constraints, EmptyItems.INSTANCE, 0, 0, 0, LayoutAxis.Vertical, 0, 0);
    }
}
