package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons.Filled.SupportAgent and Icons.AutoMirrored.Filled.Backspace (material-icons-extended, which the
 * build does not carry; their generated builders that R8 inlined into ScreenContent are in src/left-out):
 * the same paths through material-icons-core's builder.
 */
object VectorIcons {
    @JvmField
    var supportAgentCache: ImageVector = materialIcon(name = "Filled.SupportAgent") {
        materialPath {
            moveTo(21.0f, 12.22f)
            curveTo(21.0f, 6.73f, 16.74f, 3.0f, 12.0f, 3.0f)
            curveToRelative(-4.69f, 0.0f, -9.0f, 3.65f, -9.0f, 9.28f)
            curveTo(2.4f, 12.62f, 2.0f, 13.26f, 2.0f, 14.0f)
            verticalLineToRelative(2.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(1.0f)
            verticalLineToRelative(-6.1f)
            curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
            reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
            verticalLineTo(19.0f)
            horizontalLineToRelative(-8.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(8.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            verticalLineToRelative(-1.22f)
            curveToRelative(0.59f, -0.31f, 1.0f, -0.92f, 1.0f, -1.64f)
            verticalLineToRelative(-2.3f)
            curveTo(22.0f, 13.14f, 21.59f, 12.53f, 21.0f, 12.22f)
            close()
        }
        materialPath {
            moveTo(9.0f, 13.0f)
            moveToRelative(-1.0f, 0.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
        }
        materialPath {
            moveTo(15.0f, 13.0f)
            moveToRelative(-1.0f, 0.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f)
            arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
        }
        materialPath {
            moveTo(18.0f, 11.03f)
            curveTo(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f)
            curveToRelative(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f)
            curveToRelative(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f)
            curveTo(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f)
            close()
        }
    }

    @JvmField
    var backspaceCache: ImageVector = materialIcon(name = "AutoMirrored.Filled.Backspace", autoMirror = true) {
        materialPath {
            moveTo(22.0f, 3.0f)
            lineTo(7.0f, 3.0f)
            curveToRelative(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f)
            lineTo(0.0f, 12.0f)
            lineToRelative(5.41f, 8.11f)
            curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f)
            horizontalLineToRelative(15.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(24.0f, 5.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            close()
            moveTo(19.0f, 15.59f)
            lineTo(17.59f, 17.0f)
            lineTo(14.0f, 13.41f)
            lineTo(10.41f, 17.0f)
            lineTo(9.0f, 15.59f)
            lineTo(12.59f, 12.0f)
            lineTo(9.0f, 8.41f)
            lineTo(10.41f, 7.0f)
            lineTo(14.0f, 10.59f)
            lineTo(17.59f, 7.0f)
            lineTo(19.0f, 8.41f)
            lineTo(15.41f, 12.0f)
            lineTo(19.0f, 15.59f)
            close()
        }
    }
}
