package com.briritia.app

import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.ui.routing.RoutingActivity
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StubServer

/** A new install starts from the launcher and reaches the screen the routing gate picks. */
@RunWith(PhoneTestRunner::class)
class StartupRoutingTest {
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
    }

    @Test
    fun newInstallReachesIntroAfterTheGateCalls() {
        val phone = Start.startFromLauncher()

        // Without a session token the gate leads to the intro, and only once the signal, the
        // settings and the update check have succeeded.
        assertTrue("still on the routing screen: ${phone.visibleTexts()}", phone.top !is RoutingActivity)
        assertEquals("com.briritia.app.ui.activity.IntroActivity", phone.top?.javaClass?.name)
        // The update check's answer is what the routing screen keeps.
        val update = Hawk.get<String>("Update")
        assertTrue("no update answer kept: $update", update?.contains("versionNumber") == true)
        assertTrue(phone.outside.isEmpty())
    }
}
