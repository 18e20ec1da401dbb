/*
 * Draws a PIN keypad and hands each key tap back to the caller, which owns the typed value.
 * PinInput lays out a dot row and a four-by-three grid of PinKey buttons. Each tap works out the
 * next string and passes it to onValueChange, so the field changes only when the caller writes
 * that string back into value. PinDotRow shows how many digits are typed, and PinKey draws one key
 * from its label.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.player.R

/**
 * The PIN keypad: dots for the digits typed so far, keys 0-9, backspace (ScreenContent 27's icon) and
 * OK. Digits and backspace go to [onValueChange]; OK hands the PIN to [onComplete] and empties the
 * field. [maxLength] caps the digits (0: no cap).
 */
@Composable
fun PinInput(value: String, onValueChange: (String) -> Unit, onComplete: (String) -> Unit, modifier: Modifier, maxLength: Int) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        PinDotRow(value.length)
        // The bottom row mixes the two marker labels with "0"; every other label is one digit,
        // which is appended to the value as typed.
        val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf(BACKSPACE, "0", OK))
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (row in rows) {
                Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                    for (key in row) {
                        PinKey(key) {
                            // Example with maxLength 4 and value "123": a digit gives "1234", and
                            // a further digit is dropped because 4 is not below 4. With maxLength
                            // 0 there is never a cap.
                            when (key) {
                                // On an empty field dropLast(1) gives "" again, so the callback
                                // still fires, with an empty string.
                                BACKSPACE -> onValueChange(value.dropLast(1))
                                // OK on an empty field does nothing; otherwise onComplete gets the
                                // typed digits, then the field is emptied for the next entry.
                                OK -> if (value.isNotEmpty()) {
                                    onComplete(value)
                                    onValueChange("")
                                }
                                else -> if (maxLength == 0 || value.length < maxLength) onValueChange(value + key)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Labels double as key identities; "<" and "OK" cannot collide with the digit labels.
 */
private const val BACKSPACE = "<"
private const val OK = "OK"

/** One dot per typed digit (at least four places). */
@Composable
private fun PinDotRow(count: Int) {
    // Screen readers get the typed count from this string resource, not from the dots.
    val description = stringResource(R.string.pin_typed_count, count)
    Row(Modifier.semantics { contentDescription = description }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // There are at least four places: with count 2, two of four dots are filled; with count 6,
        // all six are filled.
        repeat(maxOf(4, count)) { i ->
            Box(Modifier.size(14.dp).clip(CircleShape).background(if (i < count) LockColors.dotFilled else LockColors.dotEmpty))
        }
    }
}

@Composable
private fun PinKey(key: String, onClick: () -> Unit) {
    Box(
        Modifier.size(64.dp).clip(CircleShape).background(LockColors.keyBackground).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        when (key) {
            // Backspace shows ScreenContent(27)'s content, invoked with the current composer and
            // changed 0, instead of a text label.
            BACKSPACE -> ScreenContent(27).invoke(currentComposer, 0)
            OK -> Text(stringResource(R.string.common_ok), color = LockColors.keyText, fontSize = 16.sp)
            else -> Text(key, color = LockColors.keyText, fontSize = 24.sp)
        }
    }
}
