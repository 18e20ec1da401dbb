/*
 * Fetches the video list through safeApiCall and maps each entry's name, cover URL and video URL
 * into a VideoItem; error results are returned unchanged.
 */
package unnamed

class VideoListLoader(
    val repository: VideoRepository
) {
    suspend fun loadVideos(): NetworkResult<List<VideoItem>> {
        return when (val result = safeApiCall { repository.getVideoList() }) {
            is NetworkSuccess -> {
                val videos = result.data.videos.map { video ->
                    VideoItem(
                        title = video.name,
                        previewUrl = video.coverUrl,
                        videoUrl = video.videoUrl
                    )
                }
                // The success result is rebuilt because its payload becomes the mapped list.
                NetworkSuccess(videos)
            }

            is NetworkError -> result
            is HttpError -> result
            is NetworkFailure -> result
        }
    }
}
