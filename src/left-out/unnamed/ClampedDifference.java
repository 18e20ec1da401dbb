/*
 * Insets source whose every side is the first source's value minus the second's, floored at zero,
 * so no side is ever negative. Each side queries both sources with the same density, plus the
 * layout direction for left and right. Equality, hashing and toString are built from the two
 * sources in order, so swapping them gives a different value.
 */
package unnamed;

public final class ClampedDifference implements InsetsSource
{
    public final InsetsSource first;
    public final InsetsSource second;
    
    public ClampedDifference(final InsetsSource first, final InsetsSource second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final int top(final PixelDensity density) {
        // Example: a first top of 24 and a second top of 10 give 14, while 24 and 30 give -10,
        // which the check below raises to 0.
        final int n = this.first.top(density) - this.second.top(density);
        int n2;
        if ((n2 = n) < 0) {
            n2 = 0;
        }
        return n2;
    }
    
    @Override
    public final int left(final PixelDensity density, final LayoutDir layoutDir) {
        final int n = this.first.left(density, layoutDir) - this.second.left(density, layoutDir);
        int n2;
        if ((n2 = n) < 0) {
            n2 = 0;
        }
        return n2;
    }
    
    @Override
    public final int bottom(final PixelDensity density) {
        final int n = this.first.bottom(density) - this.second.bottom(density);
        int n2;
        if ((n2 = n) < 0) {
            n2 = 0;
        }
        return n2;
    }
    
    @Override
    public final int right(final PixelDensity density, final LayoutDir layoutDir) {
        final int n = this.first.right(density, layoutDir) - this.second.right(density, layoutDir);
        int n2;
        if ((n2 = n) < 0) {
            n2 = 0;
        }
        return n2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ClampedDifference && ObjectUtils.areEqual((Object)((ClampedDifference)o).first, (Object)this.first) && ObjectUtils.areEqual((Object)((ClampedDifference)o).second, (Object)this.second));
    }
    
    @Override
    public final int hashCode() {
        // Equals 31 * first.hashCode() + second.hashCode(), so order matters here just as it does
        // in equals; both sources must be non-null, because both are dereferenced.
        return this.second.hashCode() + this.first.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("(");
        sb.append((Object)this.first);
        sb.append(" - ");
        sb.append((Object)this.second);
        sb.append(")");
        return sb.toString();
    }
}
