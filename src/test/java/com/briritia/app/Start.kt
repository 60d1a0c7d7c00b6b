package com.briritia.app

import android.Manifest
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.ui.routing.RoutingActivity
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * The program's start (mvn -B test -Dtest=Start): the backend replacement on 127.0.0.1, then the
 * app on a phone: Robolectric creates App, the launcher starts RoutingActivity, the phone runs
 * until the routing gate's calls came back and its next screen shows. Prints that screen's texts
 * and saves target/screenshots/start.png. Types and taps nothing; notifications are allowed as
 * at install.
 */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(RetrofitSingleton.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(RetrofitSingleton.BASE_URL_PROPERTY)
            server.stop()
        }

        /** Starts the app from the launcher and runs it until the routing gate has led on. */
        fun startFromLauncher(): Phone {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val phone = Phone(app).launch()
            phone.runUntil(60_000) { it.top !is RoutingActivity || it.outside.isNotEmpty() }
            phone.run(2_000)
            return phone
        }
    }

    @Test
    fun start() {
        val phone = startFromLauncher()
        println("Screen reached: ${phone.top?.javaClass?.name}")
        phone.outside.forEach { println("Asked the phone to open: $it") }
        phone.visibleTexts().forEach { println("  $it") }
        phone.screenshot(File("target/screenshots/start.png"))
        println("Screenshot: target/screenshots/start.png")
    }
}
