package com.briritia.app.ui.employee_attendance

import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.ui.profile.ProfileJobsTest
import com.briritia.app.ui.profile.ProfileJobsTest.Companion.home
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Job 50: employee attendance and the employees' status. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttendanceJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        private val context get() = RuntimeEnvironment.getApplication()
    }

    /** Job 50: a manager starts the shift (the server records the entry) and sees the employees' status. */
    @Test
    fun shiftIsStartedAndStatusShown() {
        val mobile = "09121234567"
        val phone = home(mobile)
        phone.tap(context.getString(R.string.all))
        phone.type(context.getString(R.string.search), "حضور")
        phone.tap("حضور و غیاب")
        phone.tap(context.getString(R.string.start_button))
        assertTrue(phone.runUntil(10_000) { (Start.server.account(mobile)!!["attendance"] as List<*>).size == 1 })
        assertTrue("${phone.visibleTexts()}", phone.waitFor(context.getString(R.string.enter_time_label)))
        phone.tap(context.getString(R.string.employee_status_button))
        assertTrue("${phone.visibleTexts()}", phone.waitFor("مریم احمدی"))
        assertEquals(1, (Start.server.account(mobile)!!["attendance"] as List<*>).size)
    }
}
