package com.briritia.app.data.remote.operator.response

/**
 * Returns the first operator whose prefixes regex occurs anywhere in the number; a null or invalid
 * pattern reached before a match returns null.
 */
fun List<OperatorDto>.detectOperator(phoneNumber: String): OperatorDto? {
    return try {
        find { operator ->
            Regex(operator.prefixes!!).containsMatchIn(phoneNumber)
        }
    } catch (e: Exception) {
        null
    }
}
