package com.dranotix.player.data.remote.api

import com.dranotix.player.core.network.BaseResponse
import com.dranotix.player.data.remote.dto.MemberInfoDto
import kotlin.coroutines.Continuation
import retrofit2.http.Body
import retrofit2.http.POST

/** Paths of the app API, relative to the base URL setting (every call is a JSON POST in the {code, data, msg} envelope). */
object AppApiPaths {
    const val CONF = "api/v1/conf/objects"
    const val PRODUCTS = "api/v1/item/group"
    const val SUBMIT_ORDER = "api/v1/order/submit"
    const val QUERY_PAYMENT = "api/v1/order/query"
    const val MEMBER_INFO = "api/v1/member/info"
    const val VIDEO_LIST = "api/v1/video/list"
    const val DEVICE_ID = "api/v1/device/id"
}

/** The app API's calls that the VIP, order, entitlement and video repositories make (Retrofit). */
interface AppApi {
    @POST(AppApiPaths.PRODUCTS)
    suspend fun getProductGroup(@Body request: ProductGroupRequest): BaseResponse<ProductGroupResponse>

    @POST(AppApiPaths.SUBMIT_ORDER)
    suspend fun submitOrder(@Body request: SubmitOrderRequest): BaseResponse<SubmitOrderResponse>

    @POST(AppApiPaths.QUERY_PAYMENT)
    suspend fun queryPayment(@Body request: QueryPaymentRequest): BaseResponse<QueryPaymentResponse>

    @POST(AppApiPaths.MEMBER_INFO)
    suspend fun getMemberInfo(@Body request: EmptyBody): BaseResponse<MemberInfoDto>

    @POST(AppApiPaths.VIDEO_LIST)
    suspend fun getVideoList(@Body request: EmptyBody): BaseResponse<VideoListResponse>
}

/**
 * The device call. DeviceIdJob's hand-written state machine passes itself as the continuation, so the call is
 * declared with it explicitly; Retrofit treats a last Continuation parameter as a suspend call.
 */
interface DeviceApi {
    @POST(AppApiPaths.DEVICE_ID)
    fun post(@Body body: EmptyBody, completion: Continuation<BaseResponse<String>>): Any?
}
