/*
 * Renders the bottom bar written in Java inside a Compose test and clicks its tabs, checking the
 * navigator's top-level key and back stack. The bar is called as a static method of
 * AppBottomBarKt, with the current composer passed in explicitly.
 */
package com.dranotix.player.ui.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Java bottom bar on the real Compose runtime: its tabs show the resource labels and switch the top-level key. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppBottomBarTest {

    @Test
    fun profileTabSwitchesToProfileAndHomeTabBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navigator: AppNavigator
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                // The unlock check returns true, so a tab switch is never redirected to Lock.
                navigator = rememberAppNavigator(remember { TopLevelBackStack<AppNavKey>(Home.INSTANCE) }) { true }
                AppBottomBarKt.AppBottomBar(navigator, Modifier, currentComposer, 0, 0b10)
            }
            assertEquals(Home.INSTANCE, navigator.topLevelKey)

            onNodeWithText("我的").performClick()
            waitForIdle()
            assertEquals(Profile.INSTANCE, navigator.topLevelKey)
            // Switching to Profile keeps Home's stack in front of it instead of replacing it.
            assertEquals(listOf(Home.INSTANCE, Profile.INSTANCE), navigator.backStackList)

            onNodeWithText("首页").performClick()
            waitForIdle()
            // Only the key is checked here; how the stacks are reordered on a switch back is
            // covered by AppNavigatorTest.
            assertEquals(Home.INSTANCE, navigator.topLevelKey)
        }
    }
}
