package unnamed

/** The private video list screen: the videos, whether they are loading, and the last load's error (null if none). */
data class PrivateVideoListState(
    val error: String?,
    val loading: Boolean,
    val list: List<VideoItem>
)
