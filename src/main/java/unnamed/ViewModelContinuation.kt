package unnamed

import com.dranotix.player.ui.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

/** Work a view model starts in its scope, by kind: 2 = ProfileViewModel's (user id, then the member info). */
class ViewModelContinuation(
    private val owner: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val viewModel = owner as ProfileViewModel
                viewModel.mutableState.value = NameState(viewModel.repository.userId())
                viewModel.repository.refreshMember()
            }
            else -> throw IllegalArgumentException("ViewModelContinuation kind $kind")
        }
    }
}
