package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.AudioPlayer
import com.dranotix.player.ui.navigation.FilePreview
import com.dranotix.player.ui.navigation.PhotoViewer
import com.dranotix.player.ui.navigation.Player
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Parts of the vault screens that the decompiled Java bodies call and that were missing: the dialogs' texts, the
// folder list's action icons, the thumbnail image, and what opens an item.

/**
 * Runs [content] with the composer a Java composable-lambda class was invoked with. [content] is a new lambda on each
 * call, so only the force bit of [changed] goes on: the caller's slot bits say its own lambda is unchanged, and would
 * let [content] skip with the new values it captured (a renamed item would keep its old name).
 */
@Suppress("UNCHECKED_CAST")
internal fun runVaultComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

/** The vault item list's dialog texts and the selected tile's overlay (composable singletons the Java bodies read). */
object DialogContents {
    /** The failure dialog (an import stopped). */
    @JvmField
    val confirmDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.vault_import_failed_title)) }

    @JvmField
    val confirmDialogText: @Composable () -> Unit = { Text(stringResource(R.string.vault_import_failed_message)) }

    /** The success dialog, which offers to delete the originals. */
    @JvmField
    val resultDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.vault_import_done_title)) }

    @JvmField
    val resultDialogText: @Composable () -> Unit = { Text(stringResource(R.string.vault_import_done_message)) }

    @JvmField
    val moveDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.vault_move_title)) }

    @JvmField
    val renameDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.vault_rename_title)) }

    /** The progress dialog has no button: it closes when the import ends. */
    @JvmField
    val progressDialogButton: @Composable () -> Unit = {}

    /** A check mark in the corner of a selected tile. */
    @JvmField
    val selectedOverlay: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            Icon(Icons.Filled.CheckCircle, null, Modifier.padding(6.dp), tint = Color.White)
        }
    }
}

/** The folder list's action button: delete the selected folders (in selection mode) or create a folder. */
object FolderButtonContents {
    @JvmField
    val ACTIVE: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.vault_delete)) }

    @JvmField
    val IDLE: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.vault_new_folder)) }
}

/** The image stored at [path] (a photo, or a video's thumbnail), read off the main thread; a grey box until then or if none. */
@Composable
fun VaultImage(path: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val bitmap by produceState<ImageBitmap?>(null, path) {
        value = if (path == null) null else withContext(Dispatchers.IO) { decodeThumbnail(path, 512)?.asImageBitmap() }
    }
    val image = bitmap
    if (image != null) {
        Image(image, contentDescription, modifier, contentScale = contentScale)
    } else {
        Box(modifier.background(Color(0xFFE6E8EE)))
    }
}

/** The picture at [path] scaled down by powers of two until its longer side is at most about [maxSide] pixels. */
private fun decodeThumbnail(path: String, maxSide: Int): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
    return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
}

/** The kind of a file from its MIME type, for items whose folder kind is not known. */
fun kindOfMime(mime: String): FileKind = when {
    mime.startsWith("video/") -> FileKind.VIDEO
    mime.startsWith("image/") -> FileKind.PHOTO
    mime.startsWith("audio/") -> FileKind.AUDIO
    else -> FileKind.FILE
}

/** Opens a vault item by its kind: a video in the player, a photo in the viewer, audio in the audio player, else the preview. */
fun openVaultItem(navigator: AppNavigator, item: FileOpenRequest, kind: FileKind?) {
    navigator.navigate(
        when (kind ?: kindOfMime(item.mime)) {
            FileKind.VIDEO -> Player(item.id)
            FileKind.PHOTO -> PhotoViewer(item.folderId, item.id)
            FileKind.AUDIO -> AudioPlayer(item.folderId, item.id)
            FileKind.FILE -> FilePreview(item.id)
        }
    )
}

/** "m:ss" (or "h:mm:ss") of a duration in milliseconds. */
fun formatDuration(millis: Long): String {
    val seconds = millis / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/** The vault repository for screens without a view model (player, photo viewer): the app's one instance, from Hilt. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface VaultStoreEntryPoint {
    fun folderMediaStore(): FolderMediaStore
}

fun vaultStore(context: Context): FolderMediaStore =
    EntryPointAccessors.fromApplication(context.applicationContext, VaultStoreEntryPoint::class.java).folderMediaStore()
