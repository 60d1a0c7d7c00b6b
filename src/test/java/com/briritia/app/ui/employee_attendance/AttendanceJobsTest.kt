package com.briritia.app.ui.employee_attendance

import com.briritia.app.PhoneTestRunner
import com.briritia.app.R
import com.briritia.app.Start
import com.briritia.app.Start.Companion.home
import com.briritia.app.util.IcuPersian
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.time.ZoneId

/** Job 50: employee attendance and the employees' status. */
@RunWith(PhoneTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttendanceJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Start.startServer()
        @AfterClass @JvmStatic fun stopServer() = Start.stopServer()

        private val context get() = RuntimeEnvironment.getApplication()
    }

    /**
     * Job 50: a manager starts the shift (the server records the entry) and sees the employees' status, today's
     * and that of a day picked on the Persian calendar, asked for by its Gregorian date.
     */
    @Test
    fun shiftIsStartedAndStatusShown() {
        val mobile = "09121234567"
        val phone = home(mobile)
        // A shift a Persian year ago, from 08:05 in the server's time zone.
        val lastYear = IcuPersian.yearBefore(System.currentTimeMillis())
        val shiftStart = IcuPersian.gregorian(lastYear).atTime(8, 5).atZone(ZoneId.of("Asia/Tehran")).toInstant().toEpochMilli()
        Start.server.addShift(mobile, shiftStart, shiftStart + 8 * 3_600_000L)
        phone.tap(context.getString(R.string.all))
        phone.type(context.getString(R.string.search), "حضور")
        phone.tap("حضور و غیاب")
        phone.tap(context.getString(R.string.start_button))
        assertTrue(phone.runUntil(10_000) { (Start.server.account(mobile)!!["attendance"] as List<*>).size == 2 })
        assertTrue("${phone.visibleTexts()}", phone.waitFor(context.getString(R.string.enter_time_label)))
        phone.tap(context.getString(R.string.employee_status_button))
        assertTrue("${phone.visibleTexts()}", phone.waitFor("مریم احمدی"))
        assertEquals(2, (Start.server.account(mobile)!!["attendance"] as List<*>).size)

        val oldShift = "${context.getString(R.string.check_in)} 1: 08:05"
        assertFalse(phone.visibleTexts().toString(), phone.waitFor(oldShift, 1_000))
        phone.tap(IcuPersian.ymd(System.currentTimeMillis()))
        phone.tap("▼", first = true)
        phone.tap("تایید")
        assertTrue("${phone.visibleTexts()}", phone.waitFor(IcuPersian.ymd(lastYear)))
        assertTrue("${phone.visibleTexts()}", phone.waitFor(oldShift))
    }
}
