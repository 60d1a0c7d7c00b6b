package com.briritia.app.util

object ShebaNumberFormatter {

	/**
	 * Strips non-digit characters from a Sheba (IBAN) number and groups the rest as:
	 *  - First part (index 0): 2 digits
	 *  - Next 5 parts: 4 digits each
	 *  - Last part (index 6): 2 digits
	 * Separated by '-'
	 */
	@JvmStatic
	fun format(shebaNumber: String): String {
		val clean = StringFormatter.stripNonDigits(shebaNumber)

		// The sizes sum to 24 digits, so 24 digits give 2-4-4-4-4-4-2. Shorter input ends in a
		// partial group with no trailing '-', and digits past 24 are dropped.
		val splitIndicesAndSizes = intArrayOf(2, 4, 4, 4, 4, 4, 2)

		var currentPosition = 0
		val formatted = StringBuilder()

		for ((i, size) in splitIndicesAndSizes.withIndex()) {
			if (currentPosition >= clean.length) break
			val end = currentPosition + size
			if (end <= clean.length) {
				formatted.append(clean.substring(currentPosition, end))
			} else {
				formatted.append(clean.substring(currentPosition))
			}
			if (end < clean.length && i < splitIndicesAndSizes.lastIndex) {
				formatted.append("-")
			}
			currentPosition = end
		}

		return formatted.toString()
	}
}
