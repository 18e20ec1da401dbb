package unnamed

/**
 * A file in the vault as the screens see it (a `media` row). storedPath is the copy under
 * filesDir/vault/<kind>/; originalName is the name shown and renamed. Java callers read the fields
 * directly.
 */
data class FileOpenRequest(
    @JvmField val id: Long,
    @JvmField val folderId: Long,
    @JvmField val originalName: String,
    @JvmField val storedPath: String,
    @JvmField val mime: String,
    @JvmField val size: Long,
    @JvmField val durationMs: Long?,
    @JvmField val createdAt: Long
)
