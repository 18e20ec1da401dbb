package unnamed

import androidx.compose.ui.graphics.Color

/** Colours of the PIN screens (lock and PIN settings). */
object LockColors {
    val accent = Color(0xFF3A6FF7)
    val title = Color(0xFF1F2430)
    val hint = Color(0xFF6B7280)
    val error = Color(0xFFD93025)
    val keyBackground = Color(0xFFEEF1F6)
    val keyText = Color(0xFF1F2430)
    val dotFilled = Color(0xFF3A6FF7)
    val dotEmpty = Color(0xFFCDD2DB)
}
