/*
 * Wraps a Class for use as a JClassContainer. equals compares the wrapped classes through
 * ObjectUtils.areEqual, hashCode is the class's own hash, and toString appends a note that Kotlin
 * reflection is unavailable.
 */
package unnamed;

public final class JavaClassReference implements JClassContainer {
    public final Class type;

    public JavaClassReference(Class jClass) {
        this.type = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof JavaClassReference) {
            return ObjectUtils.areEqual(this.type, ((JavaClassReference) obj).type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
