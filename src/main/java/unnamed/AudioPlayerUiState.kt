package unnamed

/**
 * The audio player's state (AudioPlayerViewModel): the audio [items] of the folder, the one at
 * [currentIndex] playing, and [loaded] once the items were read.
 */
data class AudioPlayerUiState(
    @JvmField val items: List<FileOpenRequest>,
    @JvmField val currentIndex: Int,
    @JvmField val loaded: Boolean
) {
    companion object {
        /** [state] with the item at [index] current. */
        @JvmStatic
        fun withIndex(state: AudioPlayerUiState, index: Int): AudioPlayerUiState = state.copy(currentIndex = index)
    }
}
