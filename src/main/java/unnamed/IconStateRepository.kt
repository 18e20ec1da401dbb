package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The launcher icon in use. Switching it (IconSwitcherViewModel) enables one [IconAlias] and
 * disables the others through [context]'s PackageManager.
 */
@Singleton
class IconStateRepository @Inject constructor(
    @ApplicationContext @JvmField val context: Context
) {

    /** The alias switched on last, or the manifest's default when none was switched yet. */
    fun initialState(): IconAlias {
        val packageManager = context.packageManager
        return IconAlias.entries.firstOrNull {
            packageManager.getComponentEnabledSetting(ComponentName(context, it.componentName)) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } ?: IconAlias.entries.first()
    }
}
