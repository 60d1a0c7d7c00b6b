package com.briritia.app.ui.authentication

import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.authentication.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Start-up gate, sign-up, password, log in, national code, log out (issue 8). */
@RunWith(PhoneTestRunner::class)
class AuthJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    private val context get() = RuntimeEnvironment.getApplication()

    /** Jobs 4 and 5: a new number signs up with the SMS code, sets a password over the exchanged key and reaches home. */
    @Test
    fun signUpWithSmsCodeSetsPassword() {
        val phone = Start.signUp("09121110001", "Aa@123456")

        assertTrue(phone.top is MainActivity)
        assertTrue("server lacks the password", Start.server.passwordIs("09121110001", "Aa@123456"))
        assertTrue("no session with the app's AES key", Start.server.sessions("09121110001", true) > 0)
    }

    /** Job 3: a returning user starts the app, lands on login and gets in with the password. */
    @Test
    fun returningUserLogsInWithPassword() {
        Start.signUp("09121110002", "Aa@123456")
        val before = Start.server.sessions("09121110002", false)

        val phone = Start.startFromLauncher()
        assertTrue("not on login: ${phone.top}", phone.top is LoginActivity)
        phone.type(context.getString(R.string.label_password), "Aa@123456")
        phone.tap(context.getString(R.string.label_login))

        assertTrue("not home: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is MainActivity })
        assertEquals(before + 1, Start.server.sessions("09121110002", false))
    }
}
