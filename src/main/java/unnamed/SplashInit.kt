package unnamed

import com.dranotix.player.ui.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** SplashViewModel's start: the splash stays for [SplashCompanion.MIN_SHOW_MILLIS], then is DONE. */
internal class SplashInit(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SplashCompanion.MIN_SHOW_MILLIS)
        viewModel.mutableState.value = SplashState.DONE
    }
}
