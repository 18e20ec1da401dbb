/*
 * Runs the icon page's Compose content on a real IconSwitcherViewModel and checks, through
 * PackageManager, which launcher aliases end up enabled. The test starts at DEFAULT, picks the
 * calculator icon, confirms, waits until uiState becomes CALCULATOR and only then reads both
 * aliases' component states.
 */
package com.dranotix.player.ui.icon

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.IconSwitcher
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.rememberAppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.IconAlias
import unnamed.IconStateRepository
import unnamed.IconSwitcherContent

/** The icon page (job 11): choosing the other icon and confirming enables its launcher alias and disables the default. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class IconSwitcherContentTest {

    @Test
    fun confirmedChoiceSwitchesTheAliases() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = IconSwitcherViewModel(IconStateRepository(activity.applicationContext))
        val pm = activity.packageManager
        // Reads the enabled setting of an alias's component in this app's package, named by
        // IconAlias.componentName.
        fun state(alias: IconAlias) = pm.getComponentEnabledSetting(ComponentName(activity, alias.componentName))
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                val navigator = rememberAppNavigator(remember { TopLevelBackStack<AppNavKey>(IconSwitcher.INSTANCE) }) { true }
                IconSwitcherContent(navigator, model)
            }
            assertEquals(IconAlias.DEFAULT, model.uiState.value)
            onNodeWithText("计算器").performClick()
            onNodeWithText("确认更换").performClick()
            // The state is polled for up to 5 seconds rather than asserted right after the confirm
            // click.
            waitUntil(timeoutMillis = 5_000) { model.uiState.value == IconAlias.CALCULATOR }
        }
        // Both aliases are checked for an explicit setting: the chosen one ENABLED and the default
        // DISABLED, not left at the default state.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(IconAlias.CALCULATOR))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(IconAlias.DEFAULT))
    }
}
