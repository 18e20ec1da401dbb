/*
 * Draws one row of the private video list: a full-width clickable row with a dark rounded play
 * mark, then the item's title. The whole row, padding included, is the click target, and the
 * caller decides where a tap leads.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One remote video of the private content list: a play mark and its title; [onClick] opens it. */
@Composable
fun PrivateVideoItem(item: VideoItem, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A fixed 64 by 40 dp box; no image from the item is loaded here.
        Box(Modifier.size(64.dp, 40.dp).background(Color(0xFF2A2C36), RoundedCornerShape(6.dp)), contentAlignment = Alignment.Center) {
            // The icon has a null content description, so accessibility reads only the title.
            Icon(Icons.Filled.PlayArrow, null, tint = Color.White)
        }
        Text(item.title, fontSize = 16.sp)
    }
}
