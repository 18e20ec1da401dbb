package unnamed

/**
 * The vault item list's state (VaultItemListViewModel): the folder shown ([currentFolder], null
 * until loaded), its [items], the multi-selection ([selectionMode], [selectedIds]), the other
 * folders of its kind (move targets, [folders]) and the running import's [operation]. Java callers
 * read the fields directly and copy through the static [copy] with a keep-mask.
 */
data class VaultItemUiState(
    @JvmField val currentFolder: DownloadState?,
    @JvmField val items: List<VaultItemUiModel>,
    @JvmField val selectionMode: Boolean,
    @JvmField val selectedIds: Set<Long>,
    @JvmField val folders: List<DownloadState>,
    @JvmField val operation: LoadState
) {
    companion object {
        /**
         * A copy of [state] with the given fields; a field whose bit is set in [mask] (1 =
         * currentFolder, 2 = items, 4 = selectionMode, 8 = selectedIds, 16 = folders, 32 =
         * operation) keeps the value it has in [state].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: VaultItemUiState,
            currentFolder: DownloadState?,
            items: List<*>?,
            selectionMode: Boolean,
            selectedIds: Set<*>?,
            folders: List<*>?,
            operation: LoadState?,
            mask: Int
        ): VaultItemUiState = VaultItemUiState(
            if (mask and 1 != 0) state.currentFolder else currentFolder,
            if (mask and 2 != 0) state.items else items as List<VaultItemUiModel>,
            if (mask and 4 != 0) state.selectionMode else selectionMode,
            if (mask and 8 != 0) state.selectedIds else selectedIds as Set<Long>,
            if (mask and 16 != 0) state.folders else folders as List<DownloadState>,
            if (mask and 32 != 0) state.operation else operation!!
        )
    }
}

/** One row or tile of the vault item list: the media [item] and, for a video, its thumbnail file. */
data class VaultItemUiModel(
    @JvmField val item: FileOpenRequest,
    @JvmField val thumbnailPath: String?
)
