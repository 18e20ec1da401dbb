package com.dranotix.player.data.remote.api

import kotlinx.serialization.Serializable

/** Data of the app API's video list: the private (remote) videos. */
@Serializable
data class VideoListResponse(val videos: List<VideoDto>)

@Serializable
data class VideoDto(val name: String, val coverUrl: String? = null, val videoUrl: String)
