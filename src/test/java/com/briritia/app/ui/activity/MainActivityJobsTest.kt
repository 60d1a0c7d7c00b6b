package com.briritia.app.ui.activity

import com.briritia.app.PhoneTestRunner
import com.briritia.app.Start
import com.briritia.app.data.service.FCMService
import com.briritia.app.ui.home.HomeTest
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** MainActivity's outside callers: the push token. */
@RunWith(PhoneTestRunner::class)
class MainActivityJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()
    }

    /** Job 62: a new push token the host hands to FCMService reaches the server for the signed-in account. */
    @Test
    fun pushTokenIsSentToTheServer() {
        val mobile = "09121110062"
        val phone = HomeTest.home(mobile)
        Robolectric.buildService(FCMService::class.java).create().get().onNewToken("push-token-62")
        assertTrue(phone.runUntil(10_000) { Start.server.fcmToken(mobile) == "push-token-62" })
    }
}
