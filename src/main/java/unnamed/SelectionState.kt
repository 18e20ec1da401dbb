package unnamed

/**
 * The file shown by the file preview (FilePreviewViewModel.selectionState): the media [item], null
 * while loading or when no media has the key's id; [loaded] once it was looked up.
 */
data class SelectionState(
    @JvmField val item: FileOpenRequest?,
    @JvmField val loaded: Boolean
) {
    companion object {
        /** Before the media was looked up. */
        @JvmField
        val INITIAL = SelectionState(null, false)
    }
}
