/*
 * Wraps a BoundsRect as the key of a KeyedElement. Equality and hashing both delegate to the key,
 * so equal wrappers always share a hash.
 */
package unnamed;

public final class KeyWrapper extends KeyedElement {
    public final BoundsRect key;

    public KeyWrapper(BoundsRect boundsRect) {
        this.key = boundsRect;
    }

    @Override
    public final BoundsRect getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyWrapper) {
            return this.key.equals(((KeyWrapper) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
