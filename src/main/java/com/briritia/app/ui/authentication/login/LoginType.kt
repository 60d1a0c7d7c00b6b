/*
 * Distinguishes the two ways to log in: password entry or fingerprint.
 */
package com.briritia.app.ui.authentication.login

enum class LoginType {
    PASSWORD,
    FINGERPRINT
}
