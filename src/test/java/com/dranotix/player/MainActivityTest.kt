package com.dranotix.player

import android.content.Intent
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.datastore.preferences.core.edit
import androidx.test.espresso.Espresso
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.standin.AppApiStandIn
import com.dranotix.player.ui.lock.enterPin
import com.dranotix.player.ui.lock.shows
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.central.CentralServer
import unnamed.PinManager
import unnamed.PinStore
import unnamed.dataStore

/**
 * The whole app from its launcher entry (job 1 and the start of every job): splash → Consent (the tick kept over a trip to
 * the user agreement) → agree → VipGate for a
 * new user; a QR order that the test marks paid on the app-API stand-in → Home → the video vault opens; with a PIN set
 * a new start shows Lock first and the right PIN leads Home; sent to the background and back, the app is locked again.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MainActivityTest {

    companion object {
        private lateinit var central: CentralServer
        private lateinit var appApi: AppApiStandIn

        @BeforeClass
        @JvmStatic
        fun startServers() {
            central = CentralServer.fromSettings(0).start()
            appApi = AppApiStandIn()
            System.setProperty("prisavia.central.server", central.url())
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, appApi.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            System.clearProperty("prisavia.central.server")
            System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
            central.close()
            appApi.close()
        }
    }

    /** The activity that the launcher intent resolves to (an icon alias of MainActivity), as Android starts it. */
    private fun launch(): ActivityController<out MainActivity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return Robolectric.buildActivity(Class.forName(info.targetActivity).asSubclass(MainActivity::class.java), Intent(intent))
    }

    private fun ComposeUiTest.await(condition: () -> Boolean) = waitUntil(timeoutMillis = 10_000) { condition() }

    @Test
    fun fromTheLauncherThroughConsentGatePaymentLockAndRelock() {
        // The app's DataStore lives as long as the test JVM: start from a new user's (empty) one.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        val first = launch()
        AndroidComposeUiTestEnvironment { first.get() }.runTest {
            first.setup()
            // Splash, then Consent: Agree only once the box is ticked.
            await { shows("用户协议与隐私政策") }
            onNodeWithText("同意并继续").assertIsNotEnabled()
            onNode(isToggleable()).performClick()
            // The tick survives a trip to the user agreement and back.
            onNode(hasText("我已阅读并同意", substring = true)).performFirstLinkClick()
            await { onAllNodes(isToggleable()).fetchSemanticsNodes().isEmpty() }
            Espresso.pressBack()
            onNodeWithText("同意并继续").assertIsEnabled().performClick()

            // A new user meets the VIP gate: the plans, and no way to close it.
            await { shows("年度会员") }
            assertTrue(onAllNodesWithContentDescription("关闭").fetchSemanticsNodes().isEmpty())

            // QR pay: the order code is shown; the server confirms the payment, and the gate gives way to Home.
            onNodeWithText("立即开通").performClick()
            onNodeWithText("同意并支付").performClick()
            await { shows("确认支付") }
            onNodeWithText("支付宝扫码").performClick()
            onNodeWithText("确认支付").performClick()
            await { onAllNodes(hasText("订单号：", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            val orderText = onAllNodes(hasText("订单号：", substring = true)).fetchSemanticsNodes().first()
                .config[SemanticsProperties.Text].first().text
            assertTrue(appApi.markPaid(orderText.removePrefix("订单号：")))
            await { shows("私密内容") }

            // A Home card opens the video vault.
            onNodeWithText("私密视频").performClick()
            await { onAllNodes(hasContentDescription("新建文件夹")).fetchSemanticsNodes().isNotEmpty() }
        }
        first.pause().stop().destroy()

        // With a PIN set, a new start shows Lock first; the right PIN leads Home.
        runBlocking { PinManager(PinStore(RuntimeEnvironment.getApplication())).setPin("2580") }
        val second = launch()
        AndroidComposeUiTestEnvironment { second.get() }.runTest {
            second.setup()
            await { shows("请输入密码") }
            enterPin("2580")
            await { shows("私密内容") }
            // The lock signal replays its last value (the first start's trip to the background): unlocked stays so.
            waitForIdle()
            assertFalse(shows("请输入密码"))

            // To the background and back: locked again.
            second.pause().stop()
            second.restart().start().resume()
            await { shows("请输入密码") }
            enterPin("2580")
            await { shows("私密内容") }
        }
    }
}
