package unnamed

/** The photo viewer's list: the folder's photos and whether they have been loaded. Java callers read the fields directly. */
data class VaultListState(
    @JvmField val items: List<FileOpenRequest>,
    @JvmField val loaded: Boolean
)
