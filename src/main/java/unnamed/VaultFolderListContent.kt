/*
 * The folder list screen for one vault type. It reads its folders from the view model's state flow
 * and keeps selection mode, the selected ids and the dialog flag in remembered state shared with
 * the top bar's lambdas. Tapping a folder either toggles it or navigates to VaultItemList,
 * depending on selection mode. An empty list shows a hint instead of the column. While showCreate
 * is true, a dialog collects a name and calls createFolder with it trimmed.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.VaultFolderList
import com.dranotix.player.ui.navigation.VaultItemList
import com.dranotix.player.ui.vault.VaultFolderListViewModel

/**
 * The folders of one vault type: tap opens a folder, long press starts selecting; the top bar's title (ScreenContentLambda
 * 10), back/clear button (ScreenContentLambda 11) and action button (VaultScreenLambda 2: delete the selected, or open the
 * new-folder dialog) are the decompiled bodies.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun VaultFolderListContent(navigator: AppNavigator, key: VaultFolderList) {
    // The assisted factory receives key, so the view model is built for this folder list. Hilt
    // stores it in the current ViewModelStoreOwner and returns the same instance on recomposition.
    val model = hiltViewModel<VaultFolderListViewModel, VaultFolderListFactory>(creationCallback = { it.create(key) })
    // Calling collectAsState with no initial value requires a StateFlow, so its current value
    // shows at once and every new emission recomposes the screen.
    val folders by model.foldersFlow.collectAsState()
    // These three states use remember rather than rememberSaveable, so selection and the dialog
    // flag reset when the screen is recreated.
    val selectionMode = remember { mutableStateOf(false) }
    val selected: MutableState<Set<Long>> = remember { mutableStateOf(emptySet()) }
    val showCreate = remember { mutableStateOf(false) }
    // This is remembered so the top bar's lambdas get the same instance on every recomposition. It
    // resets both selectionMode and selected together.
    val clearSelection = remember {
        {
            selectionMode.value = false
            selected.value = emptySet()
        }
    }
    // toggle adds an absent id or removes a present one, then derives the mode from the new set.
    // For example, with {3}, toggle(5) gives {3, 5} with the mode on, and toggle(3) on {3} gives
    // {} with the mode off.
    val toggle = { id: Long ->
        val now = if (id in selected.value) selected.value - id else selected.value + id
        selected.value = now
        selectionMode.value = now.isNotEmpty()
    }

    // The top bar's three slots pass the shared states to their lambda objects and invoke them
    // with the current composer and changed 0.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ScreenContentLambda(key, selectionMode, selected, 10).invoke(currentComposer, 0) },
                navigationIcon = { ScreenContentLambda(selectionMode, clearSelection, navigator, 11).invoke(currentComposer, 0) },
                actions = { VaultScreenLambda(model, selected, clearSelection, showCreate, selectionMode, 2).invoke(this, currentComposer, 0) }
            )
        },
        containerColor = Color(0xFFF5F6FA)
    ) { padding ->
        if (folders.isEmpty()) {
            // The padding from Scaffold keeps the hint clear of the top bar.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.vault_folder_empty_hint), color = Color(0xFF8A909C))
            }
        } else {
            // PaddingValues(16.dp, 8.dp) means 16 dp left and right and 8 dp top and bottom, with
            // 10 dp between rows.
            LazyColumn(
                Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Keying by folder id keeps each row's state with its folder when the list
                // changes. LazyColumn rejects duplicate keys, so ids must be unique.
                items(folders, key = { it.id }) { folder ->
                    val isSelected = folder.id in selected.value
                    // clip comes before background so the tint and ripple follow the 14 dp
                    // corners, and padding comes after combinedClickable so the whole row is
                    // clickable. 0x40 alpha is a light blue tint for selected rows.
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
                            .background(if (isSelected) Color(0x403A6FF7) else Color.White)
                            .combinedClickable(
                                onLongClick = { toggle(folder.id) },
                                onClick = { if (selectionMode.value) toggle(folder.id) else navigator.navigate(VaultItemList(folder.id)) }
                            )
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painterResource(R.drawable.vault_folder), null, Modifier.size(36.dp))
                        Spacer(Modifier.width(12.dp))
                        // weight(1f) makes the name take all remaining width, which pushes the
                        // checkbox to the row's end.
                        Text(folder.name, Modifier.weight(1f))
                        if (selectionMode.value) {
                            // The Checkbox's new value is ignored; tapping it calls toggle, just
                            // like tapping the row.
                            Checkbox(isSelected, { toggle(folder.id) })
                        }
                    }
                }
            }
        }
    }

    // The action button's lambda receives showCreate, and setting it true brings up this dialog.
    if (showCreate.value) {
        // rememberSaveable keeps the typed name across recreation while the dialog is open. The
        // state leaves composition when showCreate turns false, so the name starts empty again
        // each time the dialog opens.
        var name by rememberSaveable { mutableStateOf("") }
        // Confirm is enabled only for a non-blank name, and the name is trimmed before
        // createFolder, so "  Trips " is saved as "Trips". Dismissing or Cancel closes the dialog
        // without creating anything.
        AlertDialog(
            onDismissRequest = { showCreate.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        model.createFolder(name.trim())
                        showCreate.value = false
                    },
                    enabled = name.isNotBlank()
                ) { Text(stringResource(R.string.vault_create)) }
            },
            dismissButton = { TextButton({ showCreate.value = false }) { Text(stringResource(R.string.vault_cancel)) } },
            title = { Text(stringResource(R.string.vault_new_folder)) },
            text = {
                OutlinedTextField(name, { name = it }, singleLine = true, placeholder = { Text(stringResource(R.string.vault_folder_name_hint)) })
            }
        )
    }
}
