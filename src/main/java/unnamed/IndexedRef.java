/*
 * Immutable pair of a TableEntry and an int index, marked with the Tagged interface.
 */
package unnamed;

public final class IndexedRef implements Tagged {
    public final TableEntry entry;
    public final int index;
    
    public IndexedRef(final TableEntry entry, final int index) {
        this.index = index;
        this.entry = entry;
    }
}
