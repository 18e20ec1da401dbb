/*
 * A brush holding one packed long color. Two brushes are equal when ColorOps.isSameColor matches
 * their colors, and the hash comes from the raw long. When applied, it paints that color at the
 * given alpha factor and removes any shader left on the paint.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush extends ListFactory {

    public final long color;

    public SolidColorBrush(final long color) {
        this.color = color;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SolidColorBrush)) {
            return false;
        }
        final long color = ((SolidColorBrush) o).color;
        return ColorOps.isSameColor(this.color, color);
    }

    @Override
    public int hashCode() {
        final int hashSeed = ColorOps.hashSeed;
        return Long.hashCode(this.color);
    }

    @Override
    public void applyTo(final float n, final long n2, final DrawScope paint) {
        // The paint alpha is reset to 1 because the alpha factor is carried in the color itself
        // instead.
        paint.setAlpha(1.0f);
        final long color = this.color;
        long n3;
        // A color with alpha 0.8 and n of 0.5 is painted at alpha 0.4. An n of exactly 1 keeps the
        // stored color unchanged.
        if (n != 1.0f) {
            n3 = ColorOps.withAlpha(color, ColorOps.alphaOf(color) * n);
        } else {
            n3 = color;
        }
        paint.setColor(n3);
        if ((Shader) paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ColorOps.describe(this.color) + ")";
    }
}
