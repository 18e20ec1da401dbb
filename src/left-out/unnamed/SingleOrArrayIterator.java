/*
 * Steps back and forth through either a slice of an object array or one lone element, depending on
 * which constructor built it. The base class keeps index and size and decides hasNext and
 * hasPrevious. Running past either end calls IteratorErrors.throwNoSuchElement.
 */
package unnamed;

public final class SingleOrArrayIterator extends ArrayIteratorBase {
    // 0: iterates over an array, 1: yields a single element
    public final int mode;
    public final Object elementData;

    public SingleOrArrayIterator(Object[] elementData, int index, int size) {
        super(index, size);
        mode = 0;
        this.elementData = elementData;
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Object result = null;
        Object elementData = this.elementData;
        switch (mode) {
            case 0:
                if (hasNext()) {
                    // Reads, then advances, so after next returns element i the index is i + 1.
                    result = ((Object[]) elementData)[index++];
                } else {
                    IteratorErrors.throwNoSuchElement();
                }
                return result;
            default:
                if (hasNext()) {
                    index++;
                    result = elementData;
                } else {
                    IteratorErrors.throwNoSuchElement();
                }
                return result;
        }
    }

    @Override
    public final Object previous() {
        int mode = this.mode;
        Object result = null;
        Object elementData = this.elementData;
        switch (mode) {
            case 0:
                if (hasPrevious()) {
                    // Steps back before reading, so next followed by previous returns the same
                    // element.
                    result = ((Object[]) elementData)[--index];
                } else {
                    IteratorErrors.throwNoSuchElement();
                }
                return result;
            default:
                if (hasPrevious()) {
                    index--;
                    result = elementData;
                } else {
                    IteratorErrors.throwNoSuchElement();
                }
                return result;
        }
    }

    /**
     * With size 1, the index can move by at most one step, and a step in either direction returns
     * element itself.
     */
    public SingleOrArrayIterator(int index, Object element) {
        super(index, 1);
        mode = 1;
        this.elementData = element;
    }
}
