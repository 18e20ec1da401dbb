package unnamed

/**
 * The vault item list's running operation (an import), shown as an overlay: none, a progress
 * dialog, a failure dialog, or the success dialog that offers to delete the originals.
 */
sealed class LoadState

/** No operation: no overlay. */
object ResetTransform : LoadState()

/** [current] of [total] files imported so far. */
data class ProgressState(@JvmField val current: Int, @JvmField val total: Int) : LoadState()

/** The import stopped at a file that could not be read or stored; [message] says why, if known. */
data class FailureState(@JvmField val message: String?) : LoadState()

/**
 * Every file was imported. [uris] are the picked originals, which the screen offers to delete from
 * the system's media store.
 */
data class SuccessState(@JvmField val uris: List<android.net.Uri>) : LoadState()
