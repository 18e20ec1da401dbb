/*
 * Shows one vault file's preview from FilePreviewViewModel. The preview flow decides between
 * loaded text, an error message and a loading text. The selection flow supplies the file whose
 * name fills the title and whose path and MIME type drive the menu. Both menu entries close the
 * shared menuOpen state. Open-with passes through a confirmation dialog held in openWithDialog.
 * Export goes through a CreateDocument launcher whose result copies the stored file into the
 * chosen document on the IO dispatcher and reports the outcome by toast.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.FilePreview
import com.dranotix.player.ui.vault.file.FilePreviewViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A vault file's text (at most 1 MiB, with a notice when cut), or why it cannot be shown; the menu opens the file with
 * another app (after a warning; Request 4 through the FileProvider) or exports a copy (Request 6, the system's save dialog).
 * The texts and the menu icon are ScreenContent 11 to 17, the warning's confirm button ScreenContentLambda 2.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilePreviewContent(navigator: AppNavigator, key: FilePreview) {
    // The assisted factory receives this screen's FilePreview key, so the view model is created
    // for the file this route names.
    val model = hiltViewModel<FilePreviewViewModel, FilePreviewFactory>(creationCallback = { it.create(key) })
    // Both flows are collected as Compose state, so the page recomposes whenever the preview or
    // the selected item changes.
    val preview by model.previewFlow.collectAsState()
    val selection by model.selectionFlow.collectAsState()
    // item stays null until the selection holds a file; until then the title is empty and the menu
    // and dialog are not shown.
    val item = selection.item
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val menuOpen = remember { mutableStateOf(false) }
    val openWithDialog = remember { mutableStateOf(false) }
    // The save dialog is offered the file's own MIME type, or any type while the item is still
    // null.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument(item?.mime ?: "*/*")) { uri: Uri? ->
        val source = item
        // A null uri means the save dialog was cancelled, so nothing is written and no toast
        // appears.
        if (uri != null && source != null) {
            scope.launch {
                // The copy runs on the IO dispatcher so file and content-resolver work stays off
                // the main thread.
                val done = withContext(Dispatchers.IO) {
                    // runCatching turns any failure, including a null output stream tripping the
                    // !! check, into false.
                    runCatching {
                        // Both streams are closed by use even when copying throws midway.
                        context.contentResolver.openOutputStream(uri)!!.use { out -> File(source.storedPath).inputStream().use { it.copyTo(out) } }
                    }.isSuccess
                }
                // Shown after withContext returns, back on the scope's dispatcher, with the done
                // or failed text.
                Toast.makeText(context, if (done) R.string.file_export_done else R.string.file_export_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(item?.originalName ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = { IconButton({ navigator.goBack() }) { ScreenContent(11).invoke(currentComposer, 0) } },
                actions = {
                    if (item != null) {
                        // The Box anchors the dropdown to the menu icon.
                        Box {
                            IconButton({ menuOpen.value = true }) { ScreenContent(12).invoke(currentComposer, 0) }
                            DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                                // Open-with first closes the menu and then raises the warning
                                // dialog instead of launching another app directly.
                                DropdownMenuItem(
                                    text = { ScreenContent(13).invoke(currentComposer, 0) },
                                    onClick = {
                                        menuOpen.value = false
                                        openWithDialog.value = true
                                    }
                                )
                                // Export hands the launcher, the item and the menu flag to Request
                                // kind 6.
                                DropdownMenuItem(
                                    text = { ScreenContent(14).invoke(currentComposer, 0) },
                                    onClick = { Request(exportLauncher, item, menuOpen, 6).invoke() }
                                )
                            }
                        }
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Any state other than loaded or error, such as before loading ends, falls to the
            // loading text.
            when (val shown = preview) {
                is PreviewLoaded -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // A truncated preview shows its notice above the text.
                    if (shown.truncated) ScreenContent(17).invoke(currentComposer, 0)
                    Text(shown.text, Modifier.padding(16.dp))
                }
                is PreviewError -> Text(
                    if (shown.code == "file_missing") stringResource(R.string.file_preview_missing)
                    else stringResource(R.string.file_preview_error, shown.code),
                    Modifier.align(Alignment.Center).padding(24.dp),
                    color = Color(0xFFD14343)
                )
                else -> Text(stringResource(R.string.vault_loading), Modifier.align(Alignment.Center), color = Color(0xFF8A909C))
            }
        }
    }

    // The warning appears only while its flag is set and an item exists; dismiss and cancel both
    // just clear the flag.
    if (openWithDialog.value && item != null) {
        AlertDialog(
            onDismissRequest = { openWithDialog.value = false },
            confirmButton = { ScreenContentLambda(item, context, openWithDialog, 2).invoke(currentComposer, 0) },
            dismissButton = { TextButton({ openWithDialog.value = false }) { Text(stringResource(R.string.vault_cancel)) } },
            title = { ScreenContent(15).invoke(currentComposer, 0) },
            text = { ScreenContent(16).invoke(currentComposer, 0) }
        )
    }
}
