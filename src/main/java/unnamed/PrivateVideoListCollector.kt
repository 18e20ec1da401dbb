package unnamed

import com.dranotix.player.ui.content.PrivateVideoListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * PrivateVideoListViewModel's load: the list from the app API; a failure keeps the list it had and
 * says why in the error.
 */
class PrivateVideoListCollector(
    private val viewModel: PrivateVideoListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.update { it.copy(error = null, loading = true) }
        val result = viewModel.repository.loadVideos()
        viewModel.stateFlow.update {
            when (result) {
                is NetworkSuccess -> PrivateVideoListState(null, false, result.data)
                is NetworkError -> it.copy(error = result.message ?: "网络异常，请稍后重试", loading = false)
                is HttpError -> it.copy(error = "网络异常，请稍后重试", loading = false)
                is NetworkFailure -> it.copy(error = "网络连接失败", loading = false)
            }
        }
    }
}
