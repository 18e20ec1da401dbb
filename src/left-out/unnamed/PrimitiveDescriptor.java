/*
 * Describes a primitive serial type by a name and a kind, with no child elements. The element
 * count is 0, and every element accessor throws IllegalStateException through throwNoElements. Two
 * descriptors are equal when both name and kind match, and hashCode mixes the same two fields. For
 * a name of Int, the error reads "Primitive descriptor Int does not have elements" and toString
 * gives "PrimitiveDescriptor(Int)".
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveDescriptorKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveDescriptorKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    public final void throwNoElements() {
        // Always throws, so the throw that follows each call to it is never reached.
        throw new IllegalStateException(CommonHelpers.concatToString(new StringBuilder("Primitive descriptor "), serialName, " does not have elements"));
    }

    @Override
    public final int getElementIndex(String name) {
        throwNoElements();
        throw null;
    }

    @Override
    public final DescriptorKind getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor descriptor = (PrimitiveDescriptor) other;
                String otherName = descriptor.serialName;
                if (this.serialName.equals(otherName) && CoreHelpers.areEqual(kind, descriptor.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final List getElementAnnotations(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int hashCode() {
        int nameHash = serialName.hashCode();
        // Example: a kind hash of 3 and a name hash of 10 give 3 * 31 + 10 = 103. Equal
        // descriptors share both fields, so they get equal hashes.
        return kind.hashCode() * 31 + nameHash;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int index) {
        throwNoElements();
        throw null;
    }

    @Override
    public final String toString() {
        return TextHelpers.concatWithChar(new StringBuilder("PrimitiveDescriptor("), serialName, ')');
    }
}
