/*
 * Checks that SplashViewModel moves from INITIAL to DONE once the main looper's clock has advanced
 * by 1,500 ms; its work runs on that looper, so its state does not change until the test idles it.
 */
package com.dranotix.player.ui.splash

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SplashRepository
import unnamed.SplashState

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @Test
    fun splashIsShownThenDone() {
        val vm = SplashViewModel(SplashRepository())
        assertEquals(SplashState.INITIAL, vm.state.value)

        // The splash's minimum time passes on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_500))
        assertEquals(SplashState.DONE, vm.state.value)
    }
}
