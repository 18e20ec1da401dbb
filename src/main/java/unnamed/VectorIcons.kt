package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon caches that ScreenContent reads: Icons.Filled.SupportAgent and Icons.AutoMirrored.Filled.Backspace of
 * material-icons-extended (their generated builders that R8 inlined into ScreenContent are in src/left-out).
 */
object VectorIcons {
    @JvmField
    var supportAgentCache: ImageVector = Icons.Filled.SupportAgent

    @JvmField
    var backspaceCache: ImageVector = Icons.AutoMirrored.Filled.Backspace
}
