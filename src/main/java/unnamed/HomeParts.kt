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
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.VaultFolderList
import com.dranotix.player.ui.navigation.VaultType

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
 * The rows after the cards: the vaults that have no card (audio, then file), each opened as the cards are, through
 * [navigate] (the VIP-checked navigation), whose returned Function0 is the click.
 */
@Composable
fun HomeMore(navigate: (AppNavKey) -> Any?) {
    for ((icon, title, type) in listOf(
        Triple(R.drawable.vault_kind_audio, R.string.vault_title_audio, VaultType.AUDIO),
        Triple(R.drawable.vault_kind_file, R.string.vault_title_file, VaultType.FILE),
    )) {
        @Suppress("UNCHECKED_CAST")
        ProfileComponents.ProfileItemRow(icon, title, navigate(VaultFolderList(type)) as Function0<Unit>, currentComposer, 0)
    }
}
