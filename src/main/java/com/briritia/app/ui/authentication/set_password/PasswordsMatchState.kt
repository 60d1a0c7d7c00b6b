/*
 * Immutable state for the set-password screen: both typed fields, their validity flags, the
 * per-rule complexity list, and whether confirm is enabled or a request is loading.
 */
package com.briritia.app.ui.authentication.set_password

import com.briritia.app.ui.authentication.component.PasswordComplexity
import com.briritia.app.ui.authentication.component.getDefaultPasswordComplexities

data class PasswordsMatchState(
    val password: String = "",
    val confirmPassword: String = "",
    val isPasswordValid: Boolean = false,
    val isConfirmPasswordValid: Boolean = false,
    val passwordComplexity: List<PasswordComplexity> = getDefaultPasswordComplexities(),
    val isConfirmButtonEnabled: Boolean = false,
    val isLoading: Boolean = false
)
