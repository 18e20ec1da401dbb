/*
 * Adds no members; it is an UnsafeConsumer under another type name.
 */
package unnamed;

public interface Renderable extends UnsafeConsumer {
}
