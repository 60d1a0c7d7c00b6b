/*
 * Turns a typed phone number into a digit string that starts with 98. For example, "0912 345 6789"
 * becomes "989123456789". Inputs other than 11 digits, or 12 digits starting with 98, throw
 * IllegalArgumentException.
 */
package com.briritia.app.ui

import javax.inject.Inject

class NormalizePhoneNumberForBackendUseCase @Inject constructor() {

    operator fun invoke(phoneNumber: String): String {
        val digitsOnly = phoneNumber.filter { it.isDigit() }

        if (digitsOnly.length != 11 && !(digitsOnly.length == 12 && digitsOnly.startsWith("98"))) {
            throw IllegalArgumentException("Invalid phone number length. Expected 11 digits, or 12 starting with 98.")
        }


        // An 11-digit input that starts with 98 is returned unchanged, and any other leading digit
        // gets 98 added in front, giving 13 digits.
        return when {
            digitsOnly.startsWith("0") -> "98${digitsOnly.substring(1)}"
            digitsOnly.startsWith("98") -> digitsOnly
            else -> "98${digitsOnly}"
        }
    }
}
