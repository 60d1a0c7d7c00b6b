/*
 * Holds small formatting helpers that turn card expiry strings, epoch-millisecond timestamps and
 * durations into display text, plus a Date to LocalDateTime conversion in the device time zone.
 */
package com.briritia.app.util

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

fun formatCardExpiry(date: String?): String {
    // Needs exactly four digits, read as MMYY: "0926" gives "09/26", while null, "926" or "09a6"
    // give an empty string.
    if (date == null || date.length != 4) return ""

    for (char in date) {
        if (!char.isDigit()) return ""
    }

    val month = date.substring(0, 2)
    val year = date.substring(2, 4)
    return "$month/$year"
}

fun formatTimeFromMillis(timestamp: String?): String? {
    // The literal text "null" is treated like a real null and shown as "-"; non-numeric input is
    // returned unchanged.
    val rawTime = if (timestamp == "null") null else timestamp
    return when {
        rawTime == null -> "-"
        else -> {
            val longTime = rawTime.toLongOrNull()
            if (longTime == null) {
                rawTime // returns as-is if it's not a valid long
            } else {
                try {
                    val sdf = SimpleDateFormat("HH:mm", Locale.US)
                    val date = Date(longTime)
                    sdf.format(date)
                } catch (e: Exception) {
                    rawTime // fallback in case of invalid format
                }
            }
        }
    }
}

fun Date.toLocalDateTime2(): LocalDateTime {
    return this.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
}

fun formatPersianDate(date: Long): String {
    val persianDate = PersianDate(date)
    val persianDateFormat = PersianDateFormat("y/m/d   H:i")
    return persianDateFormat.format(persianDate)
}

fun formatDuration(millis: Long): String {
    // Hours are not wrapped at 24: 5400000 ms gives 01:30 and 90000000 ms gives 25:00; leftover
    // seconds are dropped.
    val hours = millis / 3600000
    val minutes = (millis % 3600000) / 60000
    return String.format("%02d:%02d", hours, minutes)
}
