package com.briritia.app.util

/**
 * Builds a USSD code from [ussdCode] by adding [phoneNumber] as a '*'-separated segment.
 * Returns null if [ussdCode] is null.
 */
fun buildUssdCode(phoneNumber: Int, ussdCode: String?): String? {
	// A null code passes through as null. A non-null code must start with '*' and end with '#', or
	// require throws.
	if (ussdCode == null) return null
	// Check start and end
	require(ussdCode.startsWith("*") && ussdCode.endsWith("#")) {
		"Invalid USSD code format. It must start with '*' and end with '#'."
	}
	// Insert the number before the closing '#' (drop last char '#')
	return ussdCode.dropLast(1) + "*" + phoneNumber + "#"

}
