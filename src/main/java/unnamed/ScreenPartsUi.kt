package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.player.R

/** The lock screen's header: a lock, the title, and the last refusal (wrong PIN, attempts left, lockout) or the hint. */
@Composable
fun PinHeader(state: UiState) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(Icons.Filled.Lock, null, Modifier.size(48.dp), tint = LockColors.accent)
        Text(stringResource(R.string.lock_title), fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = LockColors.title)
        val error = state.error
        if (error != null) {
            Text(error, color = LockColors.error, fontSize = 14.sp)
        } else {
            Text(stringResource(R.string.lock_hint), color = LockColors.hint, fontSize = 14.sp)
        }
    }
}

/** The photo viewer's pager: one page per item, drawn by [pageContent] (ScreenParts.ItemGrid hands on here). */
@Composable
fun PhotoPager(state: PagerState, modifier: Modifier, pageContent: @Composable PagerScope.(Int) -> Unit) {
    HorizontalPager(state, modifier, pageContent = pageContent)
}
