/*
 * Supplies three integer extents, width, height and depth, with no units stated.
 */
package unnamed;

public interface DimensionProvider
{
    int width();
    
    int height();
    
    int depth();
}
