/*
 * Shows the feedback form in a Scaffold with a back button, two text fields and a submit button,
 * followed by an alert once submitted. The two texts and the sent flag live in rememberSaveable
 * state, so they survive configuration changes and recreation. Confirming or dismissing the alert
 * clears the flag and then goes back.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavigator

/**
 * The feedback page: a contact field and a content field (hints from ScreenContent), submit, then the success dialog.
 * Submit only shows the dialog: the code names no feedback call, file or table, so nothing of the submission is kept or sent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackContent(navigator: AppNavigator) {
    // Both fields start empty, and submit is enabled whatever they hold.
    var contact by rememberSaveable { mutableStateOf("") }
    var content by rememberSaveable { mutableStateOf("") }
    // Saved with the texts, so a recreated page shows the dialog again if it was open.
    var sent by rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = bagContent(1048101290, ScreenContent(5)),
                navigationIcon = { IconButton(onClick = { navigator.goBack() }, content = bagContent(-1488046439, ScreenContent(6))) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The contact field is one line; the content field starts five lines tall and has no
            // maximum, so it grows with the text.
            OutlinedTextField(contact, { contact = it }, Modifier.fillMaxWidth(), placeholder = bagContent(-1200334911, ScreenContent(7)), singleLine = true)
            OutlinedTextField(content, { content = it }, Modifier.fillMaxWidth(), placeholder = bagContent(585129406, ScreenContent(8)), minLines = 5)
            Button(onClick = { sent = true }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.feedback_submit)) }
        }
    }
    // Placed outside the Scaffold, so the dialog overlays the whole page while sent is true.
    if (sent) {
        // One lambda serves both dismiss and confirm, so tapping outside the dialog leaves the
        // page just as OK does; the flag is cleared first so it is not saved as true.
        val done = { sent = false; navigator.goBack() }
        AlertDialog(
            onDismissRequest = done,
            confirmButton = { TextButton(onClick = done) { Text(stringResource(R.string.common_ok)) } },
            title = bagContent(-1022815797, ScreenContent(9)),
            text = bagContent(-1785215446, ScreenContent(10)),
        )
    }
}
