/*
 * Alignment that turns a float bias into an offset within the gap between two sizes; the layout
 * direction argument is not read.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlignment
{
    public final float bias;
    
    public HorizontalBias(final float bias) {
        this.bias = bias;
    }
    
    @Override
    public final int align(final int n, final int n2, final LayoutDir layoutDir) {
        // Offset is round((1 + bias) * (n2 - n) / 2): with n 20 and n2 100, a bias of -1 gives 0,
        // a bias of 0 gives 40 and a bias of 1 gives 80.
        return Math.round((1.0f + this.bias) * ((n2 - n) / 2.0f));
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof HorizontalBias && Float.compare(this.bias, ((HorizontalBias)o).bias) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Horizontal(bias=");
        sb.append(this.bias);
        sb.append(')');
        return sb.toString();
    }
}
