/*
 * Converts phone numbers between a local form with a leading 0 and an international form with the
 * 98 code, after dropping every non-digit; null or blank input gives an empty string.
 */
package com.briritia.app.util.input

object Normalizer {

    @JvmStatic
    fun toInternationalNumber(input: String?): String {
        if (input.isNullOrBlank()) return ""
        var cleaned = input.replace("\\D".toRegex(), "")
        // E.g. "0912 345 6789" becomes "989123456789", while text already starting with 98 is kept
        // as is.
        if (cleaned.startsWith("00")) {
            cleaned = cleaned.substring(2)
        } else if (cleaned.startsWith("0")) {
            cleaned = "98" + cleaned.substring(1)
        }
        return cleaned.trim()
    }

    @JvmStatic
    fun toLocalNumber(input: String?): String {
        if (input.isNullOrBlank()) return ""
        var cleaned = input.replace("\\D".toRegex(), "")
        // E.g. "+98 912 345 6789" becomes "09123456789", and "9123456789" just gets a 0 in front.
        if (cleaned.startsWith("0098")) {
            cleaned = "0" + cleaned.substring(4)
        } else if (cleaned.startsWith("98")) {
            cleaned = "0" + cleaned.substring(2)
        } else if (!cleaned.startsWith("0")) {
            cleaned = "0$cleaned"
        }
        return cleaned.trim()
    }
}
