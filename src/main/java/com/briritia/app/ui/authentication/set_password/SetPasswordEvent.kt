/*
 * User actions on the set-password screen: typing either field, confirming, or asking for a
 * suggested password.
 */
package com.briritia.app.ui.authentication.set_password

sealed interface SetPasswordEvent {
    data class OnPasswordEntered(val password: String) : SetPasswordEvent
    data class OnConfirmPasswordEntered(val confirmPassword: String) : SetPasswordEvent
    data object OnConfirmButtonClicked : SetPasswordEvent
    data object OnSuggestPasswordClicked : SetPasswordEvent
}
