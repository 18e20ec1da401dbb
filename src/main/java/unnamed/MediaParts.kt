package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.dranotix.player.R

/** One page of the photo viewer: the vault copy of [item], fitted to the page (nothing if it cannot be read). */
@Composable
fun PhotoPage(item: FileOpenRequest) {
    val bitmap = remember(item.storedPath) { BitmapFactory.decodeFile(item.storedPath)?.asImageBitmap() }
    if (bitmap != null) {
        Image(bitmap, item.originalName, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }
}

/** The media screens' back button icon (white, on their dark round button). */
val mediaBackIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back), tint = Color.White) }

/** The photo viewer's close button icon (white, on its dark round button). */
val mediaCloseIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.vault_close), tint = Color.White) }
