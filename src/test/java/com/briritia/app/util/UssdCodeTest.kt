/*
 * Checks that the number becomes a new star field just before the closing hash, that null passes
 * through as null, and that a code not ending in a hash throws.
 */
package com.briritia.app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UssdCodeTest {
    @Test
    fun insertsTheNumberBeforeTheClosingHash() {
        assertEquals("*7*1*2#", buildUssdCode(2, "*7*1#"))
        assertEquals("*7*1*2*5#", buildUssdCode(5, buildUssdCode(2, "*7*1#")))
        assertNull(buildUssdCode(2, null))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesACodeWithoutStarAndHash() {
        buildUssdCode(2, "7*1")
    }
}
