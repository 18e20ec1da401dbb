package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dranotix.player.R

/**
 * The launcher icons the user can choose between: each is an `<activity-alias>` of MainActivity in the manifest,
 * enabled while chosen and disabled otherwise. The first entry is the one the manifest enables.
 */
enum class IconAlias(@JvmField val componentName: String, @StringRes @JvmField val label: Int, @DrawableRes @JvmField val icon: Int) {
    DEFAULT("com.dranotix.player.IconDefault", R.string.icon_default, R.drawable.icon_default),
    CALCULATOR("com.dranotix.player.IconCalculator", R.string.icon_calculator, R.drawable.icon_calculator)
}
