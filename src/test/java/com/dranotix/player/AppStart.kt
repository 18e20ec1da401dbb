package com.dranotix.player

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.standin.AppApiStandIn
import java.io.File
import java.io.FileOutputStream
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.central.CentralServer

/**
 * The start command (README): starts the two stand-in servers on loopback, then the app under Robolectric as Android
 * does — the Application, then the activity that the launcher intent resolves to — waits for the first screen and saves
 * a PNG of it (`start.png` in the build folder, or the file named by -Dstart.png). Not a test: its name keeps it out of
 * the test suite, and `mvn test -Dtest=AppStart` runs it.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    companion object {
        private lateinit var central: CentralServer
        private lateinit var appApi: AppApiStandIn

        @BeforeClass
        @JvmStatic
        fun startServers() {
            central = CentralServer.fromSettings(0).start()
            appApi = AppApiStandIn()
            // Read by PlayerApp and NetworkModule when the Application starts, which is after this.
            System.setProperty("prisavia.central.server", central.url())
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, appApi.baseUrl())
            println("Central stand-in: ${central.url()}  app-API stand-in: ${appApi.baseUrl()}")
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            central.close()
            appApi.close()
        }
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val resolved = context.packageManager.resolveActivity(launch, 0)!!.activityInfo
        val activityClass = Class.forName(resolved.targetActivity ?: resolved.name).asSubclass(MainActivity::class.java)
        val controller = Robolectric.buildActivity(activityClass, Intent(launch))
        AndroidComposeUiTestEnvironment { controller.get() }.runTest {
            controller.setup()
            val firstScreen = context.getString(R.string.consent_title)
            waitUntil(timeoutMillis = 30_000) { onAllNodesWithText(firstScreen).fetchSemanticsNodes().isNotEmpty() }
            val out = File(System.getProperty("start.png") ?: "${System.getProperty("build.dir", "target")}/start.png")
            runOnUiThread {
                val view = controller.get().window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                out.parentFile?.mkdirs()
                FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("First screen (${resolved.name}): ${out.absolutePath}")
        }
    }
}
