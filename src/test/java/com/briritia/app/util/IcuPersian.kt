package com.briritia.app.util

import android.icu.util.Calendar
import android.icu.util.ULocale
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale

/** The phone's own (ICU) Persian calendar in the phone's time zone: the reference the app's Jalali dates are checked against. */
object IcuPersian {
    private fun calendar(millis: Long) = Calendar.getInstance(ULocale("fa_IR@calendar=persian")).apply { timeInMillis = millis }

    /** Year, month (1-12) and day of a moment. */
    fun of(millis: Long): Triple<Int, Int, Int> =
        calendar(millis).run { Triple(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)) }

    /** The moment a Persian year before [millis], its day kept within the month (30 Esfand becomes 29). */
    fun yearBefore(millis: Long): Long = calendar(millis).run {
        val day = get(Calendar.DAY_OF_MONTH)
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.YEAR, -1)
        set(Calendar.DAY_OF_MONTH, minOf(day, getActualMaximum(Calendar.DAY_OF_MONTH)))
        timeInMillis
    }

    /** The Gregorian day of a moment. */
    fun gregorian(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    /** A moment as "year/month/day", month and day in two digits. */
    fun ymd(millis: Long): String = of(millis).let { (y, m, d) -> String.format(Locale.ROOT, "%d/%02d/%02d", y, m, d) }
}
