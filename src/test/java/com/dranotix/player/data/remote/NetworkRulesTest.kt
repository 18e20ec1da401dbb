/*
 * Checks the rules under every app-API call: how safeCall maps an HTTP response and its envelope
 * to a NetworkResult, how the OkHttp client rewrites JSON and multipart request bodies, and what
 * the pay launchers return. A MockWebServer plays the server. products() queues exactly one
 * response and makes one getProductGroup call through safeCall, so each response queued is used by
 * the next call. The body tests build their own client from provideOkHttpClient and read back what
 * the server received.
 */
package com.dranotix.player.data.remote

import com.dranotix.player.core.billing.AgilePayLauncher
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.data.remote.api.ProductGroupRequest
import com.dranotix.player.data.remote.api.SubmitOrderResponse
import com.prisavia.auth.PrisaviaAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plus.pay.AgilePay
import plus.pay.alipay.AlipayInfo
import unnamed.AlipayCallback
import unnamed.HttpError
import unnamed.NetworkError
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.PayCancelled
import unnamed.PayLaunchResult
import unnamed.PayLaunched
import unnamed.WechatNotConfigured
import unnamed.safeCall

/** The rules the app-API jobs rest on: envelope → NetworkResult, required fields, AuthInterceptor's body, pay results. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server and queue.
     */
    private val server = MockWebServer()
    private lateinit var api: AppApi

    @Before
    fun setUp() {
        server.start()
        val retrofit = NetworkModule.provideRetrofit(server.url("/").toString(), NetworkModule.provideOkHttpClient())
        api = NetworkModule.provideAppApi(retrofit)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * One queued response is consumed by one call. runBlocking bridges to safeCall because the
     * tests themselves are not suspend functions.
     */
    private fun products(status: Int, body: String): NetworkResult<*> {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return runBlocking { safeCall { api.getProductGroup(ProductGroupRequest()) } }
    }

    @Test
    fun envelopeCodesMapToResults() {
        // Code 0 with a complete data object is the only success path shown here.
        assertTrue(products(200, """{"code":0,"data":{"list":[],"payOptions":[],"attribution":false}}""") is NetworkSuccess)
        // A non-zero code becomes a NetworkError carrying that code and msg, even though HTTP
        // status is 200.
        assertEquals(NetworkError(1002, "unknown item group"), products(200, """{"code":1002,"msg":"unknown item group"}"""))
        // A non-2xx status becomes an HttpError with the HTTP code, whatever the body says.
        assertEquals(500, (products(500, """{"code":500}""") as HttpError).code)
        // With the socket dropped at start there is no HTTP response at all, so the result is a
        // plain NetworkFailure.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertTrue(runBlocking { safeCall { api.getProductGroup(ProductGroupRequest()) } } is NetworkFailure)
    }

    @Test
    fun missingRequiredFieldsAreFailures() {
        // A 200 with code 0 but no list is still a failure, and it carries the decoder's
        // MissingFieldException.
        val noList = products(200, """{"code":0,"data":{"payOptions":[],"attribution":false}}""")
        assertTrue((noList as NetworkFailure).error is MissingFieldException)
        // Code 0 with no data at all fails with IllegalStateException, not a success holding null.
        assertTrue((products(200, """{"code":0,"msg":"ok"}""") as NetworkFailure).error is IllegalStateException)
    }

    @Test
    fun jsonBodyGetsDefaultsAndTokenWithBodyKeysWinning() {
        server.enqueue(MockResponse().setBody("{}"))
        val client = NetworkModule.provideOkHttpClient()
        // The body is sent as text/plain, so the Content-Type asserted below shows the client
        // replaced it.
        val body = """{"itemGroup":"default_member","os":"mine"}""".toRequestBody("text/plain".toMediaType())
        // Closing the response frees the connection. The response itself is not examined.
        client.newCall(Request.Builder().url(server.url("/x")).post(body).build()).execute().close()

        val sent = server.takeRequest()
        assertEquals("application/json; charset=utf-8", sent.getHeader("Content-Type"))
        val json = Json.parseToJsonElement(sent.body.readUtf8()).jsonObject
        assertEquals("default_member", json["itemGroup"]!!.jsonPrimitive.content)
        // The body already held os, and its own value mine is kept, so keys from the body win over
        // added defaults.
        assertEquals("mine", json["os"]!!.jsonPrimitive.content)
        assertEquals(1, json["appPlatform"]!!.jsonPrimitive.int)
        assertEquals(RuntimeEnvironment.getApplication().packageName, json["packageName"]!!.jsonPrimitive.content)
        // With no token the field is still sent, as an empty string.
        assertEquals(PrisaviaAuth.getToken() ?: "", json["authToken"]!!.jsonPrimitive.content)
    }

    @Test
    fun multipartBodyGetsDefaultsAndTokenAsFormFields() {
        server.enqueue(MockResponse().setBody("{}"))
        // A fixed boundary lets the test see that the body was rebuilt with a new one.
        val original = MultipartBody.Builder("old-boundary").setType(MultipartBody.FORM)
            .addFormDataPart("file", "a.txt", "hello".toRequestBody("text/plain".toMediaType()))
            .build()
        NetworkModule.provideOkHttpClient().newCall(Request.Builder().url(server.url("/upload")).post(original).build()).execute().close()

        val sent = server.takeRequest()
        val contentType = sent.getHeader("Content-Type")!!
        assertTrue(contentType.startsWith("multipart/form-data; boundary="))
        assertNotEquals("old-boundary", contentType.substringAfter("boundary="))
        val text = sent.body.readUtf8()
        // The original file part comes before the added fields, so the added fields are appended
        // after it.
        assertTrue(text.indexOf("name=\"file\"") < text.indexOf("name=\"appPlatform\""))
        assertTrue(text.contains("name=\"authToken\""))
    }

    @Test
    fun payLaunchesNeverMeanPaid() = runBlocking {
        val launcher = AgilePayLauncher(RuntimeEnvironment.getApplication())
        // Wraps AgilePay's callback API in a suspension. AlipayCallback resumes cont with the
        // launch result.
        suspend fun payWithAlipay(): PayLaunchResult = suspendCancellableCoroutine { cont ->
            AgilePay.pay(AlipayInfo().apply { setContent("order") }, null, AlipayCallback(cont, launcher))
        }
        // With no answer queued, the pay call ends as PayCancelled.
        assertEquals(PayCancelled, payWithAlipay())
        AgilePay.answerNextWith("9000", "")
        // With the answer queued by answerNextWith, the call resolves to PayLaunched, a launch
        // result and not a paid order.
        assertEquals(PayLaunched, payWithAlipay())
        val order = Json.decodeFromString(serializer(SubmitOrderResponse::class.java), """{"outTradeNo":"o1","wechatPayPrepayJson":"{}"}""") as SubmitOrderResponse
        // Given an order with a WeChat prepay payload, launchWechat still reports
        // WechatNotConfigured in this test environment.
        assertTrue(launcher.launchWechat(order) is WechatNotConfigured)
    }
}
