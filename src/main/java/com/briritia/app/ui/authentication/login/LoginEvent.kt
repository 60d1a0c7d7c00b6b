/*
 * Events the login screen sends to its handler: the entered password text and three user actions.
 */
package com.briritia.app.ui.authentication.login

sealed class LoginEvent {
    data class PasswordEntered(val password: String) : LoginEvent()
    data object ForgotPassword : LoginEvent()
    data object BiometricLogin : LoginEvent()
    data object PasswordLogin : LoginEvent()
}
