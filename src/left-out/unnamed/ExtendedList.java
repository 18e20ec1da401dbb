/*
 * Interface that combines the raw java.util.List type with KotlinMarker and adds no members.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, KotlinMarker
{
}
