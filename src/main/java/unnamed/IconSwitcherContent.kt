/*
 * Shows the launcher icon screen: a top bar with back navigation, one row per IconAlias entry with
 * the one in use labelled, and a confirmation dialog. The view model's uiState supplies the
 * current alias. The local dialogState holds the alias waiting for confirmation, and null means no
 * dialog is shown. Tapping another row fills dialogState, which brings up the AlertDialog, and
 * cancel or dismiss clears it. The confirm button gets the model, the chosen alias and
 * dialogState, and bagContent turns such Function2 bodies into remembered composable lambdas under
 * fixed keys.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dranotix.player.R
import com.dranotix.player.ui.icon.IconSwitcherViewModel
import com.dranotix.player.ui.navigation.AppNavigator

/**
 * The launcher icon page: the icons ([IconAlias]) with the one in use marked; choosing another asks for confirmation,
 * whose button (ScreenContentLambda kind 4) switches the launcher aliases (BackgroundTaskLambda kind 4).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconSwitcherContent(navigator: AppNavigator, model: IconSwitcherViewModel = hiltViewModel()) {
    // Read through by-delegation, so each read of current subscribes this composable to uiState,
    // and it recomposes when the active alias changes.
    val current by model.uiState.collectAsState()
    // Remembered, so the pending choice survives recomposition. It starts as null, which means no
    // dialog is shown.
    val dialogState: MutableState<IconAlias?> = remember { mutableStateOf(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = bagContent(-1263015482, ScreenContent(22)),
                navigationIcon = { IconButton(onClick = { navigator.goBack() }, content = bagContent(1650498563, ScreenContent(23))) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // A tap on the row of the alias already in use does nothing, because the option !=
            // current check skips setting dialogState. For example, with DEFAULT current, only the
            // CALCULATOR row opens the dialog.
            IconAlias.entries.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().clickable { if (option != current) dialogState.value = option }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Image(painterResource(option.icon), null, Modifier.size(48.dp))
                    Text(stringResource(option.label), Modifier.weight(1f), fontSize = 16.sp)
                    // Only the row equal to current gets the extra label, drawn in the blue
                    // accent.
                    if (option == current) {
                        Text(stringResource(R.string.icon_switcher_current), color = Color(0xFF3A6FF7), fontSize = 13.sp)
                    }
                }
            }
        }
    }
    // Read once into a local so the null check smart-casts, which hands the dialog's confirm body
    // a non-null alias.
    val option = dialogState.value
    if (option != null) {
        AlertDialog(
            onDismissRequest = { dialogState.value = null },
            confirmButton = bagContent(-1802256134, ScreenContentLambda(model, option, dialogState, 4)),
            dismissButton = { TextButton(onClick = { dialogState.value = null }) { Text(stringResource(R.string.common_cancel)) } },
            title = { Text(stringResource(R.string.icon_switcher_confirm_title)) },
            text = { Text(stringResource(R.string.icon_switcher_confirm_message)) },
        )
    }
}

/** A lambda bag's composable body (a Function2 of Composer and changed flags) as a composable lambda. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun bagContent(key: Int, body: Any): @Composable () -> Unit =
    androidx.compose.runtime.internal.rememberComposableLambda(key, true, body) as @Composable () -> Unit
