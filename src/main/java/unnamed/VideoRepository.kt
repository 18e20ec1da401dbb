package unnamed

import com.dranotix.player.core.network.BaseResponse
import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.data.remote.api.EmptyBody
import com.dranotix.player.data.remote.api.VideoListResponse
import javax.inject.Inject

/** The private (remote) video list; VideoListLoader unwraps the envelope. */
class VideoRepository @Inject constructor(
    private val api: AppApi,
) {
    suspend fun getVideoList(): BaseResponse<VideoListResponse> = api.getVideoList(EmptyBody())
}

/** One remote video as the list screen shows it. */
data class VideoItem(
    val title: String,
    val previewUrl: String?,
    val videoUrl: String,
)
