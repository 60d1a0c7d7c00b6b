/*
 * Launches the app against the stub server, clicks the intro's Continue and checks that
 * AuthenticationActivity opens with its nav host on the sign-up destination. The server starts
 * once per class through Start's hooks, because the routing gate calls it.
 */
package com.briritia.app.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 8: the intro's Continue leads a new install to sign-up. */
@RunWith(PhoneTestRunner::class)
class IntroTest {
    companion object {
        @org.junit.BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @org.junit.AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    @Test
    fun continueOpensSignUp() {
        val phone = Start.startFromLauncher()
        // This is a direct performClick on the top activity's view; the !! fail the test if
        // startFromLauncher did not stop on a screen holding that button.
        phone.top!!.findViewById<View>(R.id.intro_start_button)!!.performClick()

        assertTrue("no sign-up: ${phone.visibleTexts()}", phone.runUntil(10_000) { it.top is AuthenticationActivity })
        val host = (phone.top as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.authNavHostFragment) as NavHostFragment
        assertEquals(R.id.signUpFragment, host.navController.currentDestination?.id)
    }
}
