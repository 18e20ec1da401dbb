/*
 * One operation that maps points stored in a float array, given an offset.
 */
package unnamed;

public interface PointMapper {

    void mapPoints(float[] array, float offset);
}
