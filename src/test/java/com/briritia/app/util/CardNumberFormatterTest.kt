/*
 * Checks that card numbers are stripped to digits and regrouped in fours, with the separator the
 * caller passes.
 */
package com.briritia.app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class CardNumberFormatterTest {
    @Test
    fun groupsDigitsInFoursAfterStrippingOthers() {
        assertEquals("6037-9912-3456-7890", CardNumberFormatter.formatCardNumber("6037 9912 3456 7890", "-"))
        assertEquals("1234 5678 90", CardNumberFormatter.formatCardNumber("12-34-56-78-90", " "))
    }
}
