/*
 * Splits the digits of a string into blocks of four joined by a separator, so "1234567890" with
 * "-" gives "1234-5678-90".
 */
package com.briritia.app.util

object CardNumberFormatter {
	fun formatCardNumber(number: String, separator: String): String {
		val cleanNumber: String = StringFormatter.stripNonDigits(number)
		val formatted: StringBuilder = StringBuilder()
		val length = cleanNumber.length
		for (i in 0 until length) {
			// The i > 0 check keeps a separator off the front, and since a separator is added only
			// before a digit, none trails at the end.
			if (i > 0 && i % 4 == 0) {
				formatted.append(separator)
			}
			formatted.append(cleanNumber[i])
		}
		return formatted.toString()
	}
}
