package com.briritia.app.ui.authentication

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.briritia.app.App
import com.briritia.app.Phone
import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.authentication.login.LoginActivity
import com.briritia.app.ui.routing.RoutingActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status

/** Start-up gate, update, sign-up, password, log in, national code, log out. */
@RunWith(PhoneTestRunner::class)
class AuthJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = context.getString(id)

    /** The user leaves the app (back through every screen), then opens it again: the gate leads to login (after [beforeLogin]) and the password is typed. */
    private fun logInAgain(left: Phone, password: String, beforeLogin: (Phone) -> Unit = {}): Phone {
        left.leave()
        val phone = Phone(context).launch()
        beforeLogin(phone)
        check(phone.runUntil(20_000) { it.top is LoginActivity }) { "not on login: ${phone.visibleTexts()}" }
        phone.type(text(R.string.label_password), password)
        phone.tap(text(R.string.label_login))
        return phone
    }

    /** Logs out from the profile, confirmed; answers whether the gate led to the intro. */
    private fun logOut(phone: Phone): Boolean {
        openProfile(phone)
        phone.tap(text(R.string.profile_menu_logout))
        assertTrue("the dialog doesn't ask to log out: ${phone.visibleTexts()}", phone.waitFor(text(R.string.log_out_message)))
        phone.tap(text(R.string.btn_confirm))
        return phone.runUntil(20_000) { it.top?.javaClass?.name == "com.briritia.app.ui.activity.IntroActivity" }
    }

    /** The bottom bar's profile icon (it has no text): the bar navigates the host to the profile. */
    private fun openProfile(phone: Phone) {
        if (phone.waitFor(text(R.string.ok), 3_000)) phone.tap(text(R.string.ok))
        val main = phone.top as MainActivity
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment)
            .navController.navigate(R.id.profileFragment)
        phone.run(1_500)
    }

    /** Job 1: when the server no longer supports this version, the gate stops at the forced update and offers the download. */
    @Test
    fun forcedUpdateStopsTheGate() {
        Start.server.publish(42300, 42300, null)
        try {
            shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val phone = Phone(context).launch()
            assertTrue("no forced update: ${phone.visibleTexts()}", phone.waitFor(text(R.string.update_message_force_update)))
            phone.tap(text(R.string.download_direct))

            assertTrue(phone.top is RoutingActivity)
            assertEquals("https://www.app-updates.example/", phone.outside.single { it.action == Intent.ACTION_VIEW }.dataString)
        } finally {
            Start.server.publish(42201, 42000, null)
        }
    }

    /** Job 2: a newer version is offered at start; from the profile the user reads its release notes and gets the update link. */
    @Test
    fun releaseNotesOfANewerVersionFromTheProfile() {
        val first = Start.signUp("09121110003", "Aa@123456")
        Start.server.publish(42300, 42000, "<ul><li>Faster receipts</li></ul>")
        try {
            val phone = logInAgain(first, "Aa@123456") {
                assertTrue(it.waitFor(text(R.string.update_message_old_version)))
                it.tap(text(R.string.dismiss))
            }
            assertTrue(phone.runUntil(20_000) { it.top is MainActivity })
            openProfile(phone)
            phone.tap(text(R.string.check_for_updates_title))

            assertTrue("no release note: ${phone.visibleTexts()}", phone.waitFor("Faster receipts"))
            assertTrue(phone.visibleTexts().contains("${text(R.string.version)} 4.23.0"))
            phone.tap(text(R.string.yes))
            phone.tap(text(R.string.download_direct))
            assertEquals("https://www.app-updates.example/", phone.outside.last().dataString)
        } finally {
            Start.server.publish(42201, 42000, null)
        }
    }

    /** Job 3: a returning user starts the app, lands on login and gets in with the password. */
    @Test
    fun returningUserLogsInWithPassword() {
        val first = Start.signUp("09121110002", "Aa@123456")
        val before = Start.server.sessions("09121110002", false)

        val phone = logInAgain(first, "Aa@123456")

        assertTrue("not home: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is MainActivity })
        assertEquals(before + 1, Start.server.sessions("09121110002", false))
    }

    /** Jobs 4 and 5: a new number signs up with the SMS code, sets a password over the exchanged key and reaches home. */
    @Test
    fun signUpWithSmsCodeSetsPassword() {
        val phone = Start.signUp("09121110001", "Aa@123456")

        assertTrue(phone.top is MainActivity)
        assertTrue("server lacks the password", Start.server.passwordIs("09121110001", "Aa@123456"))
        assertTrue("no session with the app's AES key", Start.server.sessions("09121110001", true) > 0)
    }

    /**
     * Job 6: card-to-card first asks a user without a national code for it; the server checks and keeps it.
     * After log out, a second account on the phone gives another person's code: refused, and card-to-card stays shut.
     */
    @Test
    fun nationalCodeIsCheckedBeforeCardToCard() {
        val phone = Start.signUp("09121110005", "Aa@123456")
        phone.tap(text(R.string.ok))
        phone.tap("انتقال")
        assertTrue("no prompt: ${phone.visibleTexts()}", phone.waitFor(text(R.string.national_code_prompt)))
        phone.type(text(R.string.national_code_prompt), "0045123454")
        phone.tap(text(R.string.login))

        assertTrue("prompt stays: ${phone.visibleTexts()}", phone.runUntil(15_000) { p -> p.visibleTexts().none { it == text(R.string.national_code_prompt) } })
        assertEquals("0045123454", Start.server.userField("09121110005", "nationalCode"))

        check(logOut(phone))
        phone.leave()
        val second = Start.home("09121110060")
        second.tap("انتقال")
        assertTrue("no prompt: ${second.visibleTexts()}", second.waitFor(text(R.string.national_code_prompt)))
        second.type(text(R.string.national_code_prompt), "0012345679")
        second.tap(text(R.string.login))

        assertTrue("no refusal: ${second.visibleTexts()}", second.waitFor("شماره موبایل به نام صاحب این کد ملی نیست"))
        second.run(1_500)
        assertTrue("card-to-card opened: ${second.visibleTexts()}", text(R.string.national_code_prompt) in second.visibleTexts())
        assertEquals(null, Start.server.userField("09121110060", "nationalCode"))
    }

    /** Whether the server takes this token: a call with it is not refused as unauthorized. */
    private fun serverTakes(token: String) = OkHttpClient().newCall(Request.Builder()
        .url("${RetrofitSingleton.baseUrl}api/user/v2/getUserInfo").header("Authorization", "Bearer $token").build())
        .execute().use { it.code != 401 }

    /**
     * Job 7: log out from the profile ends the session on the server and the gate leads to the intro again.
     * The session ended is the one set-password stored, which the app's calls carry.
     */
    @Test
    fun logOutFromProfile() {
        val phone = Start.signUp("09121110004", "Aa@123456")
        val before = Start.server.sessions("09121110004", false)
        val stored = (context as App).dataStoreProvider!!.getTokenBlocking()!!
        assertTrue(serverTakes(stored))
        assertTrue("not intro: ${phone.top} ${phone.visibleTexts()}", logOut(phone))
        assertEquals(before - 1, Start.server.sessions("09121110004", false))
        assertFalse("the stored session stays live", serverTakes(stored))
    }

    /** Job 3, the fingerprint the phone offers: the prompt opens on the login screen and a verified finger logs in. */
    @Test
    fun returningUserLogsInWithFingerprint() {
        val first = Start.signUp("09121110006", "Aa@123456")
        val before = Start.server.sessions("09121110006", false)
        first.leave()

        val phone = Phone(context).launch()
        assertTrue(phone.runUntil(20_000) { it.top is LoginActivity })
        assertTrue(phone.waitFor(text(R.string.label_fingerprint_login)))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertTrue("not home: ${phone.visibleTexts()}", phone.runUntil(20_000) { it.top is MainActivity })
        assertEquals(before + 1, Start.server.sessions("09121110006", false))
    }

    /**
     * Job 65: the SMS retriever hands the code's SMS to sign-in, which fills the code and goes on to the password.
     * There the user takes the suggested password (14 characters, read with the field's eye), which the server then holds.
     */
    @Test
    fun smsCodeIsReadFromTheRetrieverBroadcast() {
        val phone = Start.startFromLauncher()
        phone.tap(R.id.intro_start_button)
        phone.type(R.id.et_phone, "09121110007")
        phone.tap(R.id.bt_send)
        assertTrue(phone.runUntil(15_000) { Start.server.lastSms("09121110007") != null })
        assertTrue(phone.runUntil(10_000) { it.view(R.id.otp_eb)?.isShown == true })

        // The retriever's broadcast comes from Play services, which holds its SEND permission.
        shadowOf(context).grantPermissions(SmsRetriever.SEND_PERMISSION)
        context.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, Start.server.lastSms("09121110007")))

        assertTrue("no password step: ${phone.visibleTexts()}", phone.waitFor(text(R.string.confirm_password)))
        assertEquals(1, Start.server.sessions("09121110007", false))

        phone.tap(text(R.string.button_room_generated_password))
        phone.tapIconBeside(text(R.string.password), last = false)
        val suggested = phone.visibleTexts().let { it[it.indexOf(text(R.string.password)) + 1] }
        assertEquals("suggested: $suggested", 14, suggested.length)
        phone.tap(text(R.string.confirm))
        assertTrue("not home: ${phone.visibleTexts()}", phone.runUntil(30_000) { it.top is MainActivity })
        assertTrue(Start.server.passwordIs("09121110007", suggested))
    }

    /** A wrong password keeps the user on login with the server's reason and opens no session. */
    @Test
    fun wrongPasswordIsRefused() {
        val first = Start.signUp("09121110008", "Aa@123456")
        val before = Start.server.sessions("09121110008", false)

        val phone = logInAgain(first, "Bb@654321")

        assertTrue(phone.waitFor("رمز نادرست است"))
        assertTrue(phone.top is LoginActivity)
        assertEquals(before, Start.server.sessions("09121110008", false))
    }

    /** A wrong SMS code is refused with the server's reason; no account is opened. After the countdown, resend brings a new code and the server's message. */
    @Test
    fun wrongSmsCodeIsRefused() {
        val phone = Start.startFromLauncher()
        phone.tap(R.id.intro_start_button)
        phone.type(R.id.et_phone, "09121110009")
        phone.tap(R.id.bt_send)
        assertTrue(phone.runUntil(15_000) { Start.server.lastSms("09121110009") != null })
        val code = Start.server.lastSms("09121110009")!!.takeLast(6)
        phone.type(R.id.otp_eb, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))

        assertTrue("no refusal", phone.runUntil(10_000) { ShadowToast.getTextOfLatestToast() == "کد تایید نادرست است" })
        assertTrue(phone.view(R.id.otp_eb)!!.isShown)
        assertEquals(0, Start.server.sessions("09121110009", false))

        // After the two-minute countdown the user asks for a new code: the server's success shows, not the default error.
        val sms = Start.server.lastSms("09121110009")
        val toasts = ShadowToast.shownToastCount()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        phone.tap(R.id.resendOtp)
        // A new message (!==), even should its digits repeat.
        assertTrue("no new code", phone.runUntil(15_000) { Start.server.lastSms("09121110009") !== sms })
        assertTrue("no message", phone.runUntil(10_000) { ShadowToast.shownToastCount() > toasts })
        assertEquals("عملیات با موفقیت انجام شد", ShadowToast.getTextOfLatestToast())
    }

    /** An empty phone number is flagged on the sign-up screen and no SMS goes out. */
    @Test
    fun emptyPhoneNumberIsFlagged() {
        val phone = Start.startFromLauncher()
        phone.tap(R.id.intro_start_button)
        phone.tap(R.id.bt_send)

        assertTrue(phone.waitFor(text(R.string.errorInvalidMobileNumber)))
        assertEquals(null, Start.server.lastSms(""))
    }
}
