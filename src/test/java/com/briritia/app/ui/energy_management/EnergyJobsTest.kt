/*
 * Runs energy management from end to end against the stub server. The test finds the service by
 * search and submits a national code with the account's own mobile. It then waits until the server
 * has recorded an SMS containing the service's word. That SMS yields the code typed into the OTP
 * box, and the dashboard must list four household members, one of them by name.
 */
package com.briritia.app.ui.energy_management

import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Job 49: energy management, the household head's OTP, then the dashboard. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnergyJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        private val context get() = RuntimeEnvironment.getApplication()
    }

    /** Job 49: the household head asks for a code by national code and mobile, enters it, and sees the household on the dashboard. */
    @Test
    fun householdDashboardAfterOtp() {
        val mobile = "09121234567"
        val phone = home(mobile)
        phone.tap(context.getString(R.string.all))
        phone.type(context.getString(R.string.search), "انرژی")
        phone.tap("مدیریت انرژی")
        phone.typeField(0, "0012345679")
        phone.typeField(1, mobile)
        phone.tap(context.getString(R.string.confirm))
        assertTrue(phone.runUntil(10_000) { Start.server.lastSms(mobile)!!.contains("انرژی") })
        assertTrue(phone.waitFor(context.getString(R.string.enter_otp)))
        // Only the digits of the recorded SMS are kept, and then only the last five. For example,
        // a text ending in "...12345" gives 12345, so any digits earlier in the text are dropped.
        phone.typeField(-1, Start.server.lastSms(mobile)!!.filter(Char::isDigit).takeLast(5))
        phone.tap(context.getString(R.string.verify))
        assertTrue("${phone.visibleTexts()}", phone.waitFor(context.getString(R.string.with_members_, 4)))
        assertTrue(phone.waitFor("علی رضایی"))
    }
}
