/*
 * Wraps one ItemCandidate as an ou1, kept in the final source field.
 */
package unnamed;

public final class WrappedSource extends ou1 {
    public final ItemCandidate source;

    public WrappedSource(ItemCandidate source) {
        this.source = source;
    }
}
