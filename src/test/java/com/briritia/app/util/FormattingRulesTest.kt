/*
 * Pins each shared formatter by example, with one formatter per test and both typical and edge
 * inputs compared against the exact string returned.
 */
package com.briritia.app.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The formatting and input rules the screens show numbers, IBANs, cards and dates by. */
class FormattingRulesTest {
    @Test
    fun ibanIsGroupedAfterStrippingNonDigits() {
        // The IR prefix and spaces drop out, and the 24 digits come back as two, then five groups
        // of four, then two.
        assertEquals("12-3456-7890-1234-5678-9012-34", ShebaNumberFormatter.format("IR12 3456 7890 1234 5678 9012 34"))
        // Input shorter than a full number keeps the first two digits apart and leaves the rest as
        // one partial group.
        assertEquals("12-345", ShebaNumberFormatter.format("12345"))
        // Digits past the 24th are dropped: 27 go in, and the trailing 999 is gone.
        assertEquals("12-3456-7890-1234-5678-9012-34", ShebaNumberFormatter.format("123456789012345678901234999"))
    }

    @Test
    fun persianDigitsAndStarsSurviveStripping() {
        assertEquals("۱۲۳45*", StringFormatter.stripNonDigits("۱۲۳-45 *a"))
    }

    @Test
    fun cardExpiryNeedsFourDigits() {
        assertEquals("05/27", formatCardExpiry("0527"))
        // Three digits, a letter among the four, or null all give an empty string rather than a
        // partial date.
        assertEquals("", formatCardExpiry("527"))
        assertEquals("", formatCardExpiry("05a7"))
        assertEquals("", formatCardExpiry(null))
    }

    @Test
    fun durationsShowHoursAndMinutesUnwrapped() {
        assertEquals("01:30", formatDuration(5_400_000))
        // 90,000,000 ms is 25 hours, so the hours run past 24 instead of wrapping into a day.
        assertEquals("25:00", formatDuration(90_000_000))
    }

    @Test
    fun missingTimesShowADash() {
        // The text "null" counts as missing just as real null does, while other non-numeric text
        // comes back unchanged.
        assertEquals("-", formatTimeFromMillis("null"))
        assertEquals("-", formatTimeFromMillis(null))
        assertEquals("soon", formatTimeFromMillis("soon"))
    }

    @Test
    fun amountsAreGroupedInThousands() {
        assertEquals("2,000,000", 2_000_000L.formatAsAmount())
        assertEquals("999", 999L.formatAsAmount())
    }
}
