@file:JvmName("ComposeShims")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth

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

/** Color.copy(alpha): the colour with another alpha. */
@JvmName("withAlpha")
fun withAlphaShim(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** material3 Icon(ImageVector) with its own parameters and defaults, so a caller's $changed/$default bits mean the same. */
@Composable
@JvmName("Icon")
fun IconShim(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    Icon(imageVector, contentDescription, modifier, tint)
}

/** material3 Text(String) with all its parameters and defaults, so a caller's $changed/$default bits mean the same. */
@Composable
@JvmName("Text")
fun TextShim(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) {
    Text(text, modifier, color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight,
        overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style)
}

/** material3 Surface (not clickable) with its own parameters and defaults, so a caller's $changed/$default bits mean the same. */
@Composable
@JvmName("Surface")
fun SurfaceShim(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null, content: @Composable () -> Unit
) {
    Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

// vip area: the VIP page's modifiers, brushes, spans and the progress indicator (VipUiHelpersKt, VipAgreementAlertContent).

@JvmName("width")
fun widthShim(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** Modifier.heightIn(min = min): no upper bound. */
@JvmName("heightIn")
fun heightInShim(modifier: Modifier, min: Dp): Modifier = modifier.heightIn(min = min)

@JvmName("padding")
fun paddingShim(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

@JvmName("clickable")
fun clickableShim(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled = enabled, onClick = onClick)

/** Brush.linearGradient / horizontalGradient over two colours (default start, end and tile mode). */
@JvmName("linearGradient")
fun linearGradientShim(first: Color, second: Color): Brush = Brush.linearGradient(listOf(first, second))

@JvmName("horizontalGradient")
fun horizontalGradientShim(first: Color, second: Color): Brush = Brush.horizontalGradient(listOf(first, second))

/** A TextStyle that paints the text with [brush]. */
@JvmName("brushTextStyle")
fun brushTextStyleShim(brush: Brush): TextStyle = TextStyle(brush = brush)

/** A SpanStyle of one colour. */
@JvmName("spanStyle")
fun spanStyleShim(color: Color): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(color = color)

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror = autoMirror). */
@JvmName("imageVectorBuilder")
fun imageVectorBuilderShim(name: String, width: Dp, height: Dp, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
    ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** ImageVector.Builder.addPath(nodes, fill = fill) with the default fill type. */
@JvmName("addPath")
fun addPathShim(builder: ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(nodes, fill = fill)

/** material3 indeterminate CircularProgressIndicator in [color]. */
@Composable
@JvmName("CircularProgressIndicator")
fun circularProgressShim(color: Color) {
    androidx.compose.material3.CircularProgressIndicator(color = color)
}

/** material3 Text(AnnotatedString) with all its parameters and defaults, so a caller's $changed/$default bits mean the same. */
@Composable
@JvmName("Text")
fun TextShim(
    text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = LocalTextStyle.current
) {
    Text(text, modifier, color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight,
        overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines, inlineContent = inlineContent,
        onTextLayout = onTextLayout, style = style)
}

/** TextAlign.Center, boxed (a nullable TextAlign), for Java callers. */
fun textAlignCenter(): TextAlign? = TextAlign.Center

/** Modifier.padding(start, top, end, bottom) as compiled with its defaults: bit i of [defaults] set = side i not given (0.dp). */
@JvmName("padding")
fun paddingShim(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier = modifier.padding(
    if (defaults and 1 != 0) 0.dp else start, if (defaults and 2 != 0) 0.dp else top,
    if (defaults and 4 != 0) 0.dp else end, if (defaults and 8 != 0) 0.dp else bottom
)

/** Modifier.clickable as compiled with its defaults: bit 0 of [defaults] = enabled not given (true), bit 1 = onClickLabel not given. */
@JvmName("clickable")
fun clickableShim(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = if (defaults and 2 != 0) null else onClickLabel, onClick = onClick)

/** Arrangement.spacedBy(space): children [space] apart, for a Row or a Column. */
@JvmName("spacedBy")
fun spacedByShim(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

@JvmName("spacedBy")
fun spacedByShim(space: Dp, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space, alignment)

@JvmName("spacedBy")
fun spacedByShim(space: Dp, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space, alignment)

/** TextStyle(brush, fontSize, fontWeight). */
@JvmName("textStyle")
fun textStyleShim(brush: Brush, fontSize: TextUnit, fontWeight: FontWeight?): TextStyle = TextStyle(brush = brush, fontSize = fontSize, fontWeight = fontWeight)

/** material3 TopAppBar with its own parameters and defaults, so a caller's $changed/$default bits mean the same. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
fun TopAppBarShim(
    title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}, expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets, colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
}

/** TopAppBarDefaults.topAppBarColors with the bar, navigation icon, title and action colours. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBarColors")
fun topAppBarColorsShim(containerColor: Color, navigationIconContentColor: Color, titleContentColor: Color, actionIconContentColor: Color): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor, navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor, actionIconContentColor = actionIconContentColor
    )

// vip area: the R8-outlined modifier calls with their $default masks (bit i set: parameter i+1 takes its default).

@JvmName("width")
fun widthShim(width: Dp): Modifier = Modifier.width(width)

@JvmName("heightIn")
fun heightInShim(modifier: Modifier, min: Dp, max: Dp, mask: Int): Modifier =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else max)

/** Modifier.wrapContentWidth() (mask 1: default alignment and unbounded = false). */
@JvmName("wrapContentWidth")
fun wrapContentWidthShim(modifier: Modifier, mask: Int): Modifier =
    modifier.wrapContentWidth()

@JvmName("padding")
fun paddingShim(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal, if (mask and 2 != 0) 0.dp else vertical)

/** Modifier.background(brush) (rectangle, full alpha). */
@JvmName("background")
fun backgroundShim(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

// --- vault: dialogs, sheet, scaffold, click and layout modifiers of the vault and pay-sheet composables ---

/** The colour, or [default] when the caller passed 0 (the decompiled calls pass 0 for a colour left at its default). */
private fun Color.orDefault(default: Color): Color = if (value == 0UL) default else this

/** Modifier.combinedClickable(onClick, onLongClick): tap and long press. */
@JvmName("combinedClickable")
fun combinedClickableShim(modifier: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
    modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

/** material3 AlertDialog; a null modifier, shape or properties and a 0 colour take AlertDialog's defaults. */
@Composable
@JvmName("AlertDialog")
fun alertDialogShim(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?, dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, shape: Shape?, containerColor: Color, iconContentColor: Color,
    titleContentColor: Color, textContentColor: Color, properties: androidx.compose.ui.window.DialogProperties?
) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, null, title, text,
        shape ?: androidx.compose.material3.AlertDialogDefaults.shape,
        containerColor.orDefault(androidx.compose.material3.AlertDialogDefaults.containerColor),
        iconContentColor.orDefault(androidx.compose.material3.AlertDialogDefaults.iconContentColor),
        titleContentColor.orDefault(androidx.compose.material3.AlertDialogDefaults.titleContentColor),
        textContentColor.orDefault(androidx.compose.material3.AlertDialogDefaults.textContentColor),
        properties = properties ?: androidx.compose.ui.window.DialogProperties()
    )
}

/** material3 ModalBottomSheet; a null modifier or shape and a 0 colour take the sheet's defaults. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("ModalBottomSheet")
fun modalBottomSheetShim(
    onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: androidx.compose.material3.SheetState, tonalElevation: Dp,
    shape: Shape?, containerColor: Color, contentColor: Color, scrimColor: Color,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
) {
    val container = containerColor.orDefault(androidx.compose.material3.BottomSheetDefaults.ContainerColor)
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest, modifier ?: Modifier, sheetState,
        shape = shape ?: androidx.compose.material3.BottomSheetDefaults.ExpandedShape,
        containerColor = container, contentColor = contentColor.orDefault(contentColorFor(container)),
        tonalElevation = tonalElevation, scrimColor = scrimColor.orDefault(androidx.compose.material3.BottomSheetDefaults.ScrimColor),
        content = content
    )
}

/** material3 Scaffold; null slots are empty, a 0 colour takes the default. */
@Composable
@JvmName("Scaffold")
fun scaffoldShim(
    modifier: Modifier?, topBar: (@Composable () -> Unit)?, bottomBar: (@Composable () -> Unit)?, snackbarHost: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?, containerColor: Color, contentColor: Color,
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit
) {
    val container = containerColor.orDefault(MaterialTheme.colorScheme.background)
    androidx.compose.material3.Scaffold(
        modifier ?: Modifier, topBar ?: {}, bottomBar ?: {}, snackbarHost ?: {}, floatingActionButton ?: {},
        containerColor = container, contentColor = contentColor.orDefault(contentColorFor(container)), content = content
    )
}

/** Brush.linearGradient(colors) (from the top start to the bottom end); [colors] are packed Color values. */
@JvmName("linearGradient")
fun linearGradientShim(colors: LongArray): Brush = Brush.linearGradient(colors.map { Color(it.toULong()) })

/** Modifier.border(width, brush, shape) on its own, to append with then(...). */
@JvmName("border")
fun borderShim(width: Dp, brush: Brush, shape: Shape): Modifier = Modifier.border(width, brush, shape)

/** PaddingValues(start, top, end, bottom). */
@JvmName("PaddingValues")
fun paddingValuesShim(start: Dp, top: Dp, end: Dp, bottom: Dp): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)

/** TextStyle(fontSize, fontWeight, lineHeight). */
@JvmName("textStyle")
fun textStyleShim(fontSize: TextUnit, fontWeight: FontWeight?, lineHeight: TextUnit): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)

/** One colour of a CheckboxColors, by its place in the constructor (0 checkedCheckmark ... 11 disabledIndeterminateBorder). */
@JvmName("checkboxColor")
fun checkboxColorShim(colors: androidx.compose.material3.CheckboxColors, index: Int): Color = when (index) {
    0 -> colors.checkedCheckmarkColor
    1 -> colors.uncheckedCheckmarkColor
    2 -> colors.checkedBoxColor
    3 -> colors.uncheckedBoxColor
    4 -> colors.disabledCheckedBoxColor
    5 -> colors.disabledUncheckedBoxColor
    6 -> colors.disabledIndeterminateBoxColor
    7 -> colors.checkedBorderColor
    8 -> colors.uncheckedBorderColor
    9 -> colors.disabledBorderColor
    10 -> colors.disabledUncheckedBorderColor
    11 -> colors.disabledIndeterminateBorderColor
    else -> throw IndexOutOfBoundsException("checkbox colour $index")
}

/** ButtonDefaults.buttonColors(containerColor, contentColor). */
@Composable
@JvmName("buttonColors")
fun buttonColorsShim(containerColor: Color, contentColor: Color): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

/** CheckboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder). */
@JvmName("CheckboxColors")
fun checkboxColorsShim(
    checkedCheckmark: Color, uncheckedCheckmark: Color, checkedBox: Color, uncheckedBox: Color, disabledCheckedBox: Color,
    disabledUncheckedBox: Color, disabledIndeterminateBox: Color, checkedBorder: Color, uncheckedBorder: Color, disabledBorder: Color,
    disabledUncheckedBorder: Color, disabledIndeterminateBorder: Color,
): androidx.compose.material3.CheckboxColors = androidx.compose.material3.CheckboxColors(
    checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox,
    checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder,
)
