package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dranotix.player.R

// Text buttons' contents that the Java bodies pass as shared lambdas (ComposableLambdas, Composables, FlowUtils).

/** The file preview's "open with" button. */
val openExternallyButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.file_open_with)) }

/** The icon switcher's confirm button. */
val iconSwitcherButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.icon_switcher_confirm)) }

/** A dialog's OK button. */
val okButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_ok)) }
