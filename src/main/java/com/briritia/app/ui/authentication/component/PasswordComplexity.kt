package com.briritia.app.ui.authentication.component

/**
 * One rule line: its label and whether the password currently meets it.
 */
data class PasswordComplexity(
    val title: String,
    val isValidated: Boolean
)
