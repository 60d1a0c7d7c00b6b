package com.briritia.app

import com.briritia.app.ui.routing.RoutingActivity
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** A new install starts from the launcher and reaches the screen the routing gate picks. */
@RunWith(PhoneTestRunner::class)
class StartupRoutingTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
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
