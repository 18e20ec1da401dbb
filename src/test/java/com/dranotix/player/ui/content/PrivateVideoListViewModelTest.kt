/*
 * Builds the private-video view model the way the app does, then waits until its load ends.
 * openList alternates short main-looper runs with real sleeps, so the network thread and
 * main-thread updates both make progress. It stops on a non-empty list or an error, and fails
 * after 5 s. One test loads from a running AppApiStandIn server; the other closes the server first
 * and expects an error state.
 */
package com.dranotix.player.ui.content

import android.os.Looper
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.standin.AppApiStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PrivateVideoListState
import unnamed.VideoRepository

/** The private video list loads from the app-API stand-in, and says so when the server does not answer. */
@RunWith(RobolectricTestRunner::class)
class PrivateVideoListViewModelTest {
    private val standIn = AppApiStandIn()
    /**
     * Tracks whether a test already closed the server, so tearDown closes it only once.
     */
    private var serverUp = true

    @After
    fun tearDown() {
        if (serverUp) standIn.close()
    }

    /** The view model as Hilt builds it, run on the main looper until its load has finished. */
    private fun openList(): PrivateVideoListState {
        val api = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient()))
        val vm = PrivateVideoListViewModel(NetworkModule.provideVideoListLoader(VideoRepository(api)))
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            // Runs 20 ms of main-looper time so state updates posted by the view model are
            // applied.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val state = vm.uiState.value
            // An empty list with no error means the load has not finished yet.
            if (state.list.isNotEmpty() || state.error != null) return state
            check(System.currentTimeMillis() < deadline) { "timed out in $state" }
            // A real sleep gives the network thread time, since idling the looper does not advance
            // it.
            Thread.sleep(10)
        }
    }

    @Test
    fun listLoadsFromTheAppApi() {
        val state = openList()
        assertEquals(listOf("Big Buck Bunny", "Sintel"), state.list.map { it.title })
        assertEquals("http://127.0.0.1/videos/sintel.mp4", state.list[1].videoUrl)
        assertNull(state.error)
        assertFalse(state.loading)
    }

    @Test
    fun serverDownShowsAnError() {
        // Closed before the view model is built, so its very first request fails.
        standIn.close()
        serverUp = false
        val state = openList()
        assertEquals("网络连接失败", state.error)
        assertFalse(state.loading)
        // After a failed load, the error text is set and loading is false, and the list stays
        // empty.
        assertTrue(state.list.isEmpty())
    }
}
