/*
 * Fills a lazy list with one tappable text row per element of list and passes the tapped element
 * back through onSelect.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The move dialog's list (kind 8): one row per other folder; a tap picks it. */
class MoveTargetList(private val kind: Int, private val list: List<*>, private val onSelect: (Any?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each element is cast to DownloadState for its name, so any other element type throws
        // ClassCastException; clickable comes before padding, so the 12 dp around the text can be
        // tapped too.
        scope.items(list) { folder ->
            Text(
                (folder as DownloadState).name,
                Modifier.fillMaxWidth().clickable { onSelect(folder) }.padding(vertical = 12.dp)
            )
        }
    }
}
