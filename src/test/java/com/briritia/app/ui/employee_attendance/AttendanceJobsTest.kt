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
import java.time.LocalDate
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
     * Job 50: a manager with an 8 h 40 shift today starts another (the server records the entry): the running
     * timer counts from it and the day's work time reads 08:40. The employees' status shows today's and that of a
     * day picked on the Persian calendar, asked for by its Gregorian date, with that day's 8 h 40 shift.
     */
    @Test
    fun shiftIsStartedAndStatusShown() {
        val mobile = "09121234567"
        val phone = home(mobile)
        val tehran = ZoneId.of("Asia/Tehran")
        val today = LocalDate.now(tehran).atStartOfDay(tehran).toInstant().toEpochMilli()
        val shift = (8 * 60 + 40) * 60_000L
        Start.server.addShift(mobile, today, today + shift)
        // A shift a Persian year ago, from 08:05 on the phone's clock.
        val lastYear = IcuPersian.yearBefore(System.currentTimeMillis())
        val shiftStart = IcuPersian.gregorian(lastYear).atTime(8, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        Start.server.addShift(mobile, shiftStart, shiftStart + shift)
        phone.tap(context.getString(R.string.all))
        phone.type(context.getString(R.string.search), "حضور")
        phone.tap("حضور و غیاب")
        phone.tap(context.getString(R.string.start_button))
        assertTrue(phone.runUntil(10_000) { (Start.server.account(mobile)!!["attendance"] as List<*>).size == 3 })
        assertTrue("${phone.visibleTexts()}", phone.runUntil(10_000) { it.visibleTexts().any { t -> t.matches(Regex("00:00:\\d\\d")) } })
        assertTrue("${phone.visibleTexts()}", phone.visibleTexts().contains("08:40"))
        phone.tap(context.getString(R.string.employee_status_button))
        assertTrue("${phone.visibleTexts()}", phone.waitFor("مریم احمدی"))
        assertEquals(3, (Start.server.account(mobile)!!["attendance"] as List<*>).size)

        val oldShift = "${context.getString(R.string.check_in)} 1: 08:05"
        assertFalse(phone.visibleTexts().toString(), phone.waitFor(oldShift, 1_000))
        phone.tap(IcuPersian.ymd(System.currentTimeMillis()))
        phone.tap("▼", first = true)
        phone.tap("تایید")
        assertTrue("${phone.visibleTexts()}", phone.waitFor(IcuPersian.ymd(lastYear)))
        assertTrue("${phone.visibleTexts()}", phone.waitFor(oldShift))
        assertTrue("${phone.visibleTexts()}", phone.visibleTexts().contains("08:40"))
    }
}
