package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dranotix.player.R

/** The consent page's Agree button label (UiConstants.buttonContent). */
val consentAgreeButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.consent_agree)) }
