/*
 * Declares a factory that builds a CreatedArray from a size, an element type and an array of
 * dimensions.
 */
package unnamed;

public interface ArrayFactory {
    CreatedArray create(int size, ElementType elementType, int[] dimensions);
}
