package unnamed

/** The file preview's text (FilePreviewViewModel.previewState; null before any load). */
sealed class PreviewState

/** The file is being read. */
object PreviewLoading : PreviewState()

/** The file's [text] (UTF-8), cut at 1 MiB when [truncated]. */
data class PreviewLoaded(@JvmField val text: String, @JvmField val truncated: Boolean) : PreviewState()

/** The file could not be read: "file_missing", or the read error's message ("read_error" if none). */
data class PreviewError(@JvmField val code: String) : PreviewState()
