@file:JvmName("ComposeShims")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The decompiled Java composables of every screen call these (one shared file). The library functions they wrap take
// value classes (Dp, Color, TextUnit), so their JVM names are mangled and Java cannot name them; each wrapper passes its arguments on unchanged
// under a plain JVM name (a Dp is its float, a Color or TextUnit its packed long). Updater.set has a value-class receiver.

@JvmName("padding")
fun paddingShim(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

@JvmName("padding")
fun paddingShim(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("height")
fun heightShim(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size")
fun sizeShim(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("size")
fun sizeShim(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

@JvmName("RoundedCornerShape")
fun roundedCornerShapeShim(size: Dp): Shape = RoundedCornerShape(size)

@JvmName("background")
fun backgroundShim(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("SolidColor")
fun solidColorShim(value: Color): SolidColor = SolidColor(value)

@JvmName("border")
fun borderShim(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)

@JvmName("clickable")
fun clickableShim(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** Updater.set: writes value into the node being updated (T: ComposeUiNode), only on insertion or when it changed. */
fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

/** material3 Text with the parameters the bar sets; the order (text, modifier, color, fontSize) is Text's own. */
@Composable
@JvmName("Text")
fun TextShim(text: String, modifier: Modifier, color: Color, fontSize: TextUnit) {
    Text(text, modifier, color, fontSize = fontSize)
}
