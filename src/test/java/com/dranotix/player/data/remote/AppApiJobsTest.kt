/*
 * Runs the app-API repositories end to end against a local AppApiStandIn server, with each object
 * built through NetworkModule's provider functions. setUp builds one Retrofit, one AppApi and one
 * EntitlementManager per test, and every repository in a test shares them. Because of that, an
 * order marked paid on the server shows up in the same entitlement state the assertions read. The
 * tests drive the server through its own calls (markPaid, setMemberPageCancel) and check how the
 * repositories react. The device-ID test calls DeviceIdJob directly through a hand-made
 * continuation.
 */
package com.dranotix.player.data.remote

import com.dranotix.player.core.network.BaseResponse
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.standin.AppApiStandIn
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import unnamed.ApiClient
import unnamed.DeviceIdJob
import unnamed.EntitlementManager
import unnamed.NetworkSuccess
import unnamed.OrderRepository
import unnamed.PayType
import unnamed.VideoRepository
import unnamed.VipRepository

/**
 * The app-API jobs against the stand-in (stubs/server), through the repositories built the way Hilt builds them:
 * NetworkModule's provider functions (OkHttp with AuthInterceptor, Retrofit) and the repositories' @Inject constructors.
 */
@RunWith(RobolectricTestRunner::class)
class AppApiJobsTest {
    /**
     * Rebuilt before every test, so each test starts with a fresh AppApiStandIn, a fresh API and
     * an entitlement state that is not yet VIP.
     */
    private lateinit var standIn: AppApiStandIn
    private lateinit var retrofit: Retrofit
    private lateinit var api: AppApi
    private lateinit var entitlement: EntitlementManager

    @Before
    fun setUp() {
        standIn = AppApiStandIn()
        // The base URL points at the AppApiStandIn instance, and the client is the same one
        // provideOkHttpClient hands the app, so requests take the app's real interceptor path.
        retrofit = NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient())
        api = NetworkModule.provideAppApi(retrofit)
        entitlement = EntitlementManager(api)
    }

    /**
     * Closing the AppApiStandIn after each test releases its port before the next test opens a new
     * one.
     */
    @After
    fun tearDown() = standIn.close()

    @Test
    fun productsLoad() = runBlocking {
        val vip = VipRepository(api, entitlement)
        val products = (vip.getProducts() as NetworkSuccess).data
        assertEquals(listOf(101L, 102L, 103L), products.map { it.id })
        // getProducts also fills payOptions, and the order of this list matters because later
        // tests pick options by position or by type.
        assertEquals(listOf(PayType.ALIPAY, PayType.WECHAT, PayType.ALIPAY_QR, PayType.WECHAT_QR), vip.payOptions.value.map { PayType.fromOption(it) })
    }

    @Test
    fun orderIsPaidOnlyAfterTheTestMarksIt() = runBlocking {
        // A 20 ms poll interval lets awaitPaid poll many times inside the 300 ms window below.
        val orders = OrderRepository(api, entitlement).apply { pollIntervalMillis = 20 }
        val vip = VipRepository(api, entitlement)
        val product = (vip.getProducts() as NetworkSuccess).data.first()
        val qr = vip.payOptions.value.first { PayType.fromOption(it) == PayType.ALIPAY_QR }
        val order = (orders.submitOrder(product, qr) as NetworkSuccess).data
        // The poll runs as a child of runBlocking, so it keeps going while the test goes on to
        // mark the order paid.
        val waiting = async { orders.awaitPaid(order.outTradeNo) }

        // The timeout cancels only this await, not the deferred itself, so polling continues after
        // the null result shows the order is still unpaid.
        assertNull(withTimeoutOrNull(300) { waiting.await() })
        assertFalse(entitlement.vipState.value)
        // markPaid returns true here because the order number came from a real submitOrder on this
        // server.
        assertTrue(standIn.markPaid(order.outTradeNo))
        val paid = withTimeout(5_000) { waiting.await() } as NetworkSuccess
        assertEquals(OrderRepository.PAY_STATUS_PAID, paid.data.payStatus)
        // awaitPaid updated the shared EntitlementManager as well, which the earlier assertFalse
        // shows was not yet VIP.
        assertTrue(entitlement.vipState.value)
    }

    @Test
    fun entitlementFollowsTheServersMemberInfo() = runBlocking {
        assertEquals(NetworkSuccess(false), entitlement.refresh())
        assertFalse(entitlement.vipState.value)

        val orders = OrderRepository(api, entitlement)
        val vip = VipRepository(api, entitlement)
        val product = (vip.getProducts() as NetworkSuccess).data.last()
        val order = (orders.submitOrder(product, vip.payOptions.value.first()) as NetworkSuccess).data
        // No awaitPaid here: refresh alone must read the paid state back from the server's member
        // info.
        standIn.markPaid(order.outTradeNo)

        assertEquals(NetworkSuccess(true), entitlement.refresh())
        assertTrue(entitlement.vipState.value)
    }

    @Test
    fun appConfigSwitchesTheVipPage() = runBlocking {
        val config = NetworkModule.provideAppConfigRepository(NetworkModule.provideAppConfigApi(retrofit))
        // Before any load the config repository reports the VIP page as enabled.
        assertTrue(config.enabledFlow.value)
        standIn.setMemberPageCancel(false)
        assertEquals(NetworkSuccess(Unit), config.loadAppConfig())
        assertFalse(config.enabledFlow.value)
    }

    @Test
    fun videoListLoads() = runBlocking {
        // The loader is the one the app's view model uses, fed by a VideoRepository over the same
        // API.
        val videos = (NetworkModule.provideVideoListLoader(VideoRepository(api)).loadVideos() as NetworkSuccess).data
        assertEquals(listOf("Big Buck Bunny", "Sintel"), videos.map { it.title })
        assertNull(videos[1].previewUrl)
    }

    @Test
    fun deviceIdIsServedAndStable() = runBlocking {
        val client = ApiClient(NetworkModule.provideDeviceApi(retrofit))
        // Kind 0 yields the bare ID string, and a second call must return the same ID.
        val id = runDeviceJob(client, 0) as String
        assertTrue(id.isNotEmpty())
        assertEquals(id, runDeviceJob(client, 0))
        // Kind 1 yields the whole BaseResponse envelope, whose data is that same ID.
        assertEquals(id, (runDeviceJob(client, 1) as BaseResponse<*>).data)
    }

    /** Runs DeviceIdJob the way a coroutine builder runs a suspend lambda: invoke(completion). */
    private suspend fun runDeviceJob(client: ApiClient, kind: Int): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> DeviceIdJob(client, null, kind).invoke(cont.intercepted()) }
}
