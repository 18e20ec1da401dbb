/*
 * Renders SplashScreen on a Robolectric activity with a real SplashViewModel and counts the
 * onFinished calls. The start finishes on the main looper's virtual clock, so the test advances
 * that clock by 1,500 ms instead of waiting. It then advances the clock once more to show the
 * callback does not fire again.
 */
package com.dranotix.player.ui.splash

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SplashRepository
import unnamed.SplashScreen

/** The splash shows while SplashViewModel's start runs and calls onFinished once, when it is done. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    @Test
    fun onFinishedIsCalledOnceTheStartIsDone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = SplashViewModel(SplashRepository())
        // A counter rather than a flag, so a second call would show up as 2.
        var finished = 0
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent { SplashScreen(onFinished = { finished++ }, model = model) }
            // Checked while the count is still 0, so the splash is on screen before the start
            // ends.
            onNodeWithText("Dranotix Player").assertExists()
            assertEquals(0, finished)

            // The start's minimum time passes on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
            waitForIdle()
            assertEquals(1, finished)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
            waitForIdle()
            assertEquals(1, finished)
        }
    }
}
