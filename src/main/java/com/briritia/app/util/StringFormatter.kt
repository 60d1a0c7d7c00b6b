/*
 * Removes every character except ASCII digits, the listed Persian digits and '*'.
 */
package com.briritia.app.util

object StringFormatter {
	@JvmStatic
	fun stripNonDigits(text: String) =
		text.replace(Regex("[^\\d۰۱۲۳۴۵۶۷۸۹*]"), "")
}
