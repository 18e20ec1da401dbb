/*
 * Growable boolean buffer in which values holds the elements, the first size slots are in use, and
 * toArray returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends ArrayBuilder
{
    public boolean[] values;
    public int size;
    
    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }
    
    @Override
    public final void ensureCapacity(int n) {
        final boolean[] values = this.values;
        if (values.length < n) {
            // Grows to the larger of double the old length and n: a length of 4 with n 5 gives 8,
            // and with n 20 gives 20.
            final int length = values.length * 2;
            this.values = Arrays.copyOf(values, n < length ? length : n);
        }
    }
    
    @Override
    public final int getSize() {
        return this.size;
    }
}
