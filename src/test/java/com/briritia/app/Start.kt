package com.briritia.app

import android.Manifest
import com.briritia.app.data.remote.RetrofitSingleton
import com.briritia.app.ui.activity.MainActivity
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
        lateinit var server: StubServer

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

        /**
         * A new install signs up as a person does (job 4 and 5): the intro's Continue, the phone
         * number, the SMS code the server sent, a password twice; answers the phone on the home screen.
         */
        fun signUp(mobile: String = "09121234567", password: String = "Aa@123456"): Phone {
            val phone = startFromLauncher()
            phone.tap(R.id.intro_start_button)
            phone.type(R.id.et_phone, mobile)
            phone.tap(R.id.bt_send)
            check(phone.runUntil(15_000) { server.lastSms(mobile) != null }) { "no SMS: ${phone.visibleTexts()}" }
            val context = RuntimeEnvironment.getApplication()
            // The app may read the code from the SMS itself (job 65) and go on; else it is typed.
            val passwordShown = { p: Phone -> p.visibleTexts().any { context.getString(R.string.confirm_password) in it } }
            phone.runUntil(8_000) { it.view(R.id.otp_eb)?.isShown == true || passwordShown(it) }
            if (!passwordShown(phone)) {
                phone.type(R.id.otp_eb, server.lastSms(mobile)!!.takeLast(6))
                if (!phone.waitFor(context.getString(R.string.confirm_password), 5_000)) phone.tap(R.id.submitBtn)
            }
            phone.type(context.getString(R.string.password), password)
            phone.type(context.getString(R.string.confirm_password), password)
            phone.tap(context.getString(R.string.confirm))
            check(phone.runUntil(30_000) { it.top is MainActivity }) { "not home: ${phone.top} ${phone.visibleTexts()}" }
            phone.run(2_000)
            return phone
        }

        /** A new install signed up and on its home screen, past the start-up pop-up (the welcome message, job 59). */
        fun home(mobile: String): Phone {
            val phone = signUp(mobile)
            phone.tap(RuntimeEnvironment.getApplication().getString(R.string.ok))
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
