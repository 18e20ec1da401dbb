/*
 * Iterates an int progression from first toward last by step, with last returned as the final
 * value. It stops only when nextValue equals end, so last must be reachable exactly by stepping
 * from first.
 */
package unnamed;

public final class IntRangeIterator extends IntValueIterator {
    public final int end;
    public boolean hasNextValue;
    public int nextValue;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        if (step > 0) {
            if (first > last) {
                hasElements = false;
            }
        } else if (first < last) {
            hasElements = false;
        }
        this.hasNextValue = hasElements;
        // An empty range parks nextValue at end with hasNextValue false, so nextInt throws through
        // ThrowHelper. For example, (5, 1, 1) is empty, and (1, 5, 2) yields 1, 3, 5.
        this.nextValue = !hasElements ? last : first;
    }

    @Override
    public final int nextInt() {
        int i = this.nextValue;
        if (i != this.end) {
            this.nextValue = this.step + i;
            return i;
        }
        if (!this.hasNextValue) {
            ThrowHelper.throwNoSuchElement();
            return 0;
        }
        this.hasNextValue = false;
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }
}
