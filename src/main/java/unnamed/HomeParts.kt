package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.player.ui.navigation.AppNavKey

// The home page's parts that its Java body (ScreenContentLambda2 kind 7) calls through FlowUtils.

/** The header row: the support entry (ScreenContent 21's icon) at the end. */
@Composable
fun HomeHeader(onSupport: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onSupport) { ScreenContent(21).invoke(currentComposer, 0) }
    }
}

/** A feature card: its background picture, icon, title and subtitle, and [content] (a picture) at the end; a tap runs [onClick]. */
@Composable
fun HomeCard(background: Int, icon: Int, title: String, subtitle: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().height(112.dp).clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick)) {
        Image(painterResource(background), null, Modifier.matchParentSize(), contentScale = ContentScale.FillBounds)
        Row(Modifier.fillMaxSize().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(icon), null, Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, color = Color.White.copy(alpha = 0.85f), fontSize = 13.sp)
            }
            content()
        }
    }
}

/** The gap after the cards. */
@Composable
fun HomeDivider() {
    Spacer(Modifier.height(4.dp))
}

/**
 * Further feature rows after the cards, opened through [navigate] (the VIP-checked navigation). Their
 * body did not survive in the decompiled code, so nothing is drawn here.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun HomeMore(navigate: (AppNavKey) -> Any?) {
}
