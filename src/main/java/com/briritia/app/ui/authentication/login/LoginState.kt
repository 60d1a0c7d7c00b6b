package com.briritia.app.ui.authentication.login

/**
 * Represents the state of the login screen.
 *
 * @property password The password entered by the user.
 * @property isLoginButtonEnabled Indicates whether the login button should be enabled.
 * @property isLoading Indicates whether the login process is currently in progress.
 */
data class LoginState(
    val password: String = "",
    val isLoginButtonEnabled: Boolean = false,
    val isLoading: Boolean = false
)
