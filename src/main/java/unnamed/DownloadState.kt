package unnamed

/**
 * A vault folder as the screens see it (a `folder` row with its type as a FileKind). Top-level
 * folders have a null parentId. Java callers read the fields directly.
 */
data class DownloadState(
    @JvmField val id: Long,
    @JvmField val type: FileKind,
    @JvmField val name: String,
    @JvmField val parentId: Long?,
    @JvmField val createdAt: Long
)
