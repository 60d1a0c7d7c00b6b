package com.briritia.app.ui.authentication.component

/**
 * One rule line: its label and whether the password currently meets it.
 */
data class PasswordComplexity(
    val title: String,
    val isValidated: Boolean
)

// Constants for password complexity conditions
const val MIN_CHARS = "حداقل 8 کاراکتر"
const val UPPERCASE_CHAR = "حداقل یک حرف بزرگ انگلیسی"
const val LOWERCASE_CHAR = "حداقل یک حرف کوچک انگلیسی"
const val NUMBER_CHAR = "حداقل یک عدد"
/**
 * The backslash keeps the dollar sign literal so Kotlin does not read it as a string template.
 */
const val SPECIAL_CHAR = "حداقل یک کاراکتر خاص (شامل @#\$%^&*()_+)"

/**
 * Returns a default list of password complexity conditions.
 *
 * It includes the minimum number of characters, at least one uppercase letter, one lowercase letter, one number, and one special character.
 * All conditions are initialized with their `isMet` status set to false.
 *
 * @return List<PasswordComplexity> A list of default password complexities required for a password to be considered strong.
 */
fun getDefaultPasswordComplexities(): List<PasswordComplexity> {
    // Builds a new list on every call, each entry unmet, so callers never share state.
    return listOf(
        PasswordComplexity(MIN_CHARS, false),
        PasswordComplexity(UPPERCASE_CHAR, false),
        PasswordComplexity(LOWERCASE_CHAR, false),
        PasswordComplexity(NUMBER_CHAR, false),
        PasswordComplexity(SPECIAL_CHAR, false)
    )
}
