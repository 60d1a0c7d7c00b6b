/*
 * Each check reports whether at least one character of its class appears. The symbol set is the
 * same one the generator draws from.
 */
package com.briritia.app.ui.authentication.set_password

object PasswordValidator {
    fun hasUppercase(input: String): Boolean {
        return Regex("[A-Z]").containsMatchIn(input)
    }

    fun hasLowercase(input: String): Boolean {
        return Regex("[a-z]").containsMatchIn(input)
    }

    fun hasNumber(input: String): Boolean {
        return Regex("\\d").containsMatchIn(input)
    }

    fun hasSpecialChar(input: String): Boolean {
        return Regex("[!@#\$%^&*()_+]").containsMatchIn(input)
    }
}
